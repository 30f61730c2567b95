/*
 * Runs the app as a command-line screen dump. main passes its settings to the nested Screen
 * through system properties, because JUnitCore creates and runs Screen itself under the
 * Robolectric runner. Screen applies each step and lets background work finish with settle(). It
 * then prints the visible texts of the current activity, its showing dialog and the latest toast,
 * and draws the window into a PNG. Views are found breadth-first, so where several match, the one
 * nearest the root wins.
 */
package cha.dan.ci;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.DictCnStandIn;
import standin.TranslationStandIn;

/**
 * The app's start (README): not a test. Starts the stand-in servers of stubs/, points the app at
 * them, launches MainActivity under Robolectric, runs the steps given as arguments, prints the
 * texts on the screen and saves a PNG of it as target/screen.png. Steps: a number opens that tab
 * (0 first), "type:TEXT" types into the first input, "enter" presses Enter in it, "click:LABEL"
 * taps the view labelled LABEL. An activity that a step starts is opened in turn.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        HttpServer dictCn = DictCnStandIn.start();
        HttpServer translation = TranslationStandIn.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(dictCn.getAddress().getPort()));
        System.setProperty("translator.url", "http://127.0.0.1:" + translation.getAddress().getPort() + "/translate");
        // Joined here and split again in run(). With no arguments the only step is the empty
        // string, which matches no branch, so the app is just launched, settled and dumped.
        System.setProperty("start.steps", String.join("\n", args));
        Result result = JUnitCore.runClasses(Screen.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        dictCn.stop(0);
        translation.stop(0);
        // Exit status is 1 when Screen failed, after every failure's trace has been printed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Screen {
        private Activity activity;

        @Test
        public void run() throws Exception {
            activity = Robolectric.setupActivity(MainActivity.class);
            for (String step : System.getProperty("start.steps").split("\n")) {
                // Only all-digit steps select a tab; an unknown step falls through every branch
                // but is still followed by settle().
                if (step.matches("\\d+")) {
                    ((MainActivity) activity).showTab(Integer.parseInt(step));
                } else if (step.startsWith("type:")) {
                    firstInput().setText(step.substring(5));
                } else if (step.equals("enter")) {
                    firstInput().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                } else if (step.startsWith("click:")) {
                    click(step.substring(6));
                }
                settle();
            }
            System.out.println("screen: " + String.join(" | ", texts(root())));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog: " + String.join(" | ", texts(dialog.getWindow().getDecorView())));
            }
            if (ShadowToast.getLatestToast() != null) {
                System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
            }
            View root = root();
            // Uses the decor view's laid-out size. The write below throws if target/ is missing
            // from the working directory.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new android.graphics.Canvas(bitmap));
            try (OutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved: target/screen.png");
        }

        // Lets the app's background work finish and its posts run, then follows a started activity.
        private void settle() throws InterruptedException {
            // Twenty rounds of 100 ms real sleep plus 100 ms of looper time give background
            // threads about 2 s, and delayed posts the same span.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            }
            // Only the oldest started intent is followed per call; the recursive settle() handles
            // whatever the new activity starts, so a chain is followed to its end.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println("opened: " + next.getComponent().getShortClassName());
                try {
                    // The field now points at the new activity, so later steps and the final dump
                    // act on it.
                    activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                settle();
            }
        }

        private View root() {
            return activity.getWindow().getDecorView();
        }

        private EditText firstInput() {
            // The first shown EditText in breadth-first order, which is the one nearest the root,
            // not necessarily the topmost on screen.
            for (View view : views(root())) {
                if (view instanceof EditText && view.isShown()) {
                    return (EditText) view;
                }
            }
            throw new IllegalStateException("no input on the screen");
        }

        // A label laid over an image button taps the button beneath it.
        private void click(String label) {
            for (View view : views(root())) {
                if (view instanceof TextView && view.isShown() && label.equals(((TextView) view).getText().toString())) {
                    View target = view;
                    if (!view.isClickable() && view.getParent() instanceof ViewGroup) {
                        target = ((ViewGroup) view.getParent()).getChildAt(0);
                    }
                    target.performClick();
                    return;
                }
            }
            throw new IllegalStateException("nothing labelled " + label);
        }

        private static List<String> texts(View root) {
            List<String> texts = new ArrayList<>();
            for (View view : views(root)) {
                // Empty or hidden texts are skipped, and newlines become " / " so each text stays
                // within one output line.
                CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                        : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
                if (text != null && text.length() > 0 && view.isShown()) {
                    texts.add(text.toString().trim().replace("\n", " / "));
                }
            }
            return texts;
        }

        private static List<View> views(View root) {
            List<View> views = new ArrayList<>();
            views.add(root);
            // The list is both the result and the queue. The loop bound is re-read as children are
            // appended, which gives level order with the root first.
            for (int i = 0; i < views.size(); i++) {
                if (views.get(i) instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) views.get(i);
                    for (int j = 0; j < group.getChildCount(); j++) {
                        views.add(group.getChildAt(j));
                    }
                }
            }
            return views;
        }
    }
}
