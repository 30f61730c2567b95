/*
 * Helpers that act as a user on the Robolectric main looper. They tap a tab and find the fragment
 * it shows, pump posts until a condition holds, and catch crashes in background threads. They also
 * read top bars, dialogs and view texts. Only crashDuring changes global state, and only while it
 * runs.
 */
package cha.dan.ci;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** What the tests do as a user: open tabs, press Enter, wait for results, read tips. */
final class Ui {

    /** Taps tab `index` of the tab bar and returns the fragment it shows. */
    static Fragment tab(MainActivity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(index).performClick();
        // Runs the posted tab switch and fragment transaction before the fragment list is read.
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        throw new AssertionError("no tab is shown");
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the UI thread until the app's background work has made `done` true. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A 5 s real-time deadline. The condition is checked before each sleep, so one that is
        // already true returns without idling.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            idle();
        }
    }

    interface Steps {
        void run() throws Exception;
    }

    /** The first exception that the app's background threads leave uncaught during `steps` and a moment after. */
    static Throwable crashDuring(Steps steps) throws Exception {
        Throwable[] crash = new Throwable[1];
        // Keeps only the first exception. The array lets the lambda store it.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = crash[0] == null ? e : crash[0]);
        try {
            steps.run();
            // 300 ms more for threads that fail just after the steps, then the looper runs
            // whatever they posted.
            Thread.sleep(300);
            idle();
        } finally {
            // Cleared even when steps throw, so later tests run without this handler.
            Thread.setDefaultUncaughtExceptionHandler(null);
        }
        return crash[0];
    }

    static void enter(View view) {
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        idle();
    }

    static String title(View topBar) {
        return ((QMUITopBarLayout) topBar).getTopBar().getTitle().toString();
    }

    /** The texts of the latest dialog (a tip, or the input dialog) while it shows. */
    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Empty both when there is no dialog and when the latest one is dismissed; tests compare
        // with "" to assert that no dialog shows.
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            // EditText and Button count as TextViews. Each text ends with a newline, in
            // depth-first order.
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /** The view showing `text` under `root`. */
    static TextView withText(View root, String text) {
        // Exact match, depth-first, first found; null when nothing under root shows the text.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
