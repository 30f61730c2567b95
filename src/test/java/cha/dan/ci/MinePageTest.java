/*
 * Drives the mine page and its neighbours by taps: the top-bar buttons of five tabs, the rows of
 * MineActivity, the feedback form, two list tabs and the media buttons of tab 7. Robolectric only
 * records the activities a tap starts. So clickAndGetStarted reads the recorded intent, and a test
 * builds the target activity from that intent when it needs the activity's content. Picker results
 * are fed back with receiveResult and read from the latest dialog through Ui.
 */
package cha.dan.ci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cha.dan.ci.activty.AboutActivity;
import cha.dan.ci.activty.FeedbackActivity;
import cha.dan.ci.activty.MineActivity;
import cha.dan.ci.activty.PrivacyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The mine page, feedback, the home and quotes tabs, and media picking. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    // ButterKnife's click debouncing turns clicks back on in a post; let it run before the next test.
    @After
    public void runPendingPosts() {
        Ui.idle();
    }

    /**
     * Runs the main looper after the tap so posted work finishes, then pops the oldest started
     * intent. Each call consumes one intent. It gives null when the tap started nothing, and the
     * callers' getComponent() then throws.
     */
    private static Intent clickAndGetStarted(Activity activity, View view) {
        view.performClick();
        Ui.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void topBarButtonsOpenTheMinePage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Tabs 0, 4 and 7 are left out. Each iteration consumes its own intent, so a tab whose
        // button starts nothing fails in its own iteration rather than reusing an earlier intent.
        for (int tab : new int[]{1, 2, 3, 5, 6}) {
            View page = Ui.tab(main, tab).getView();
            Intent started = clickAndGetStarted(main, page.findViewById(R.id.topbar_right_btn));
            assertEquals(MineActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void minePageOpensFeedbackAboutAndPolicies() {
        MineActivity mine = Robolectric.setupActivity(MineActivity.class);
        assertEquals("我的", Ui.title(mine.findViewById(R.id.topbar)));
        assertEquals(FeedbackActivity.class.getName(), clickAndGetStarted(mine, mine.findViewById(R.id.feedback)).getComponent().getClassName());

        Intent about = clickAndGetStarted(mine, mine.findViewById(R.id.layoutAbout));
        // The recorded intent is handed to buildActivity, so the About page sees the extras the
        // mine page put into it.
        Activity aboutPage = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals("查单词\n版本 1.0", ((TextView) aboutPage.findViewById(R.id.tvText)).getText().toString());

        String[][] policies = {{"隐私政策", "本应用不收集"}, {"用户协议", "本应用免费提供"}};
        // Both rows open PrivacyActivity; the pair at the same index in policies gives the title
        // and the opening text that each row's intent must produce.
        int[] rows = {R.id.layoutPrivacy, R.id.policy};
        for (int i = 0; i < rows.length; i++) {
            Intent intent = clickAndGetStarted(mine, mine.findViewById(rows[i]));
            Activity page = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
            assertEquals(policies[i][0], Ui.title(page.findViewById(R.id.topbar)));
            assertTrue(((TextView) page.findViewById(R.id.tvText)).getText().toString().startsWith(policies[i][1]));
            page.findViewById(R.id.topbar_right_btn).performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void feedbackIsSubmitted() {
        FeedbackActivity feedback = Robolectric.setupActivity(FeedbackActivity.class);
        EditText content = feedback.findViewById(R.id.etContent);
        content.setText("很好用");
        feedback.findViewById(R.id.btnSubmit).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", content.getText().toString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void homeAndQuotesTabsShowTheirTitleAndList() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        String[] titles = {"首页", "语录"};
        int[] tabs = {0, 4};
        for (int i = 0; i < tabs.length; i++) {
            View page = Ui.tab(main, tabs[i]).getView();
            assertEquals(titles[i], Ui.title(page.findViewById(R.id.topbar)));
            // instanceof also fails when the layout has no view with the list id, because
            // findViewById then gives null.
            assertTrue(page.findViewById(R.id.list) instanceof RecyclerView);
        }
    }

    @Test
    public void pickedMediaIsReported() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View page = Ui.tab(main, 7).getView();
        page.findViewById(R.id.btn_images).performClick();
        // The pick buttons launch through an activity-result contract, so the launch is recorded
        // as started-for-result. Its intent must be passed back to receiveResult for the result to
        // reach the fragment.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        assertTrue(pick.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        // Two Uris in ClipData take the multi-item branch of PickerMediaContract.parseResult,
        // giving two MediaModel items, so the dialog reports 2.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://media/1"));
        clip.addItem(new ClipData.Item(Uri.parse("content://media/2")));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, picked);
        Ui.idle();
        assertTrue(Ui.dialogText().contains("选择了2张图片"));

        page.findViewById(R.id.btn_image).performClick();
        pick = shadowOf(main).getNextStartedActivityForResult().intent;
        // A single Uri in getData with the file scheme becomes the bare path /sdcard/a.jpg, since
        // toModel drops the scheme only for file Uris.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/a.jpg")));
        Ui.idle();
        assertTrue(Ui.dialogText().contains("/sdcard/a.jpg"));

        page.findViewById(R.id.btn_audio).performClick();
        pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("audio/*", pick.getType());
        // A cancelled result yields no items; the check is that the count of shown dialogs stays
        // the same.
        int shown = ShadowDialog.getShownDialogs().size();
        shadowOf(main).receiveResult(pick, Activity.RESULT_CANCELED, null);
        Ui.idle();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }
}
