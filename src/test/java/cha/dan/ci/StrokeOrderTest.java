/*
 * Exercises BishunActivity, which draws a character's strokes in ChineseCharacterView, and the
 * tools tab that opens it. The view's private strokes and progress fields are read by reflection
 * and compared with StrokeDataManager's data, so renaming those fields breaks these tests. The
 * tests move looper time by hand, and that time decides when drawing starts and how far the
 * writing has got.
 */
package cha.dan.ci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cha.dan.ci.activty.AntonymActivity;
import cha.dan.ci.activty.BishunActivity;
import cha.dan.ci.lz.ChineseCharacterView;
import cha.dan.ci.lz.StrokeDataManager;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** The tools tab and the stroke-order job. */
@RunWith(RobolectricTestRunner.class)
public class StrokeOrderTest {
    private BishunActivity activity;
    private ChineseCharacterView characterView;

    @Before
    public void open() {
        activity = Robolectric.setupActivity(BishunActivity.class);
        characterView = activity.findViewById(R.id.mChineseCharacterView);
    }

    private List<String> drawnStrokes() {
        return ReflectionHelpers.getField(characterView, "strokes");
    }

    /**
     * Throws NullPointerException for a character without data, because query then gives null.
     */
    private static List<String> strokesOf(String character) {
        return StrokeDataManager.getInstance().query(character).getStrokes();
    }

    @Test
    public void drawsHanThenTheTappedCharacter() {
        // Nothing is drawn right after setup; the first character appears once 500 ms of looper
        // time have passed.
        assertEquals(0, drawnStrokes().size());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(5, drawnStrokes().size());
        assertEquals(strokesOf("汉"), drawnStrokes());
        assertEquals(5, StrokeDataManager.getInstance().query("汉").getMedians().size());

        RecyclerView grid = activity.findViewById(R.id.list);
        // Position 0 is the header; the first cell is 的.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(strokesOf("的"), drawnStrokes());
        // Tapping tvChar goes back to 汉 after a grid cell was drawn.
        activity.findViewById(R.id.tvChar).performClick();
        assertEquals(strokesOf("汉"), drawnStrokes());
    }

    @Test
    public void writesTheStrokesOneAfterAnother() {
        // Frames come only as the clock moves, as on a device.
        ShadowChoreographer.setPaused(true);
        // 500 ms before writing starts plus 1200 ms of writing puts progress, counted in strokes,
        // strictly between 2 and 3.
        passMillis(500 + 1200);
        float written = ReflectionHelpers.getField(characterView, "progress");
        assertTrue("strokes written: " + written, written > 2 && written < 3);
        // 2000 ms more completes all 5 strokes, and progress stops at exactly 5.
        passMillis(2000);
        assertEquals(5f, (float) ReflectionHelpers.getField(characterView, "progress"), 0f);
    }

    private void passMillis(int millis) {
        // Each 10 ms step is idled separately so every frame due on the paused choreographer
        // fires; 1700 ms takes 170 steps.
        for (int i = 0; i < millis; i += 10) {
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void theChangeDialogTakesOneCharacter() {
        activity.findViewById(R.id.changeChar).performClick();
        QMUIDialog dialog = (QMUIDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input);
        // Found by its label: the first depth-first match.
        View confirm = Ui.withText(dialog.getWindow().getDecorView(), "确定");

        input.setText("汉字");
        confirm.performClick();
        // Two characters are refused with a toast, and the dialog stays open for another try.
        assertEquals("最多输入一个汉字", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        input.setText("a");
        confirm.performClick();
        assertEquals("很抱歉，a暂时还不会写", ShadowToast.getTextOfLatestToast());
        assertNull(StrokeDataManager.getInstance().query("a"));

        // Each click on changeChar shows a new dialog, so the latest one is fetched again.
        activity.findViewById(R.id.changeChar).performClick();
        dialog = (QMUIDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(com.qmuiteam.qmui.R.id.qmui_dialog_edit_input)).setText("一");
        Ui.withText(dialog.getWindow().getDecorView(), "确定").performClick();
        assertEquals("一", ((TextView) activity.findViewById(R.id.tvChar)).getText().toString());
        assertEquals(strokesOf("一"), drawnStrokes());

        activity.findViewById(R.id.changeChar).performClick();
        dialog = (QMUIDialog) ShadowDialog.getLatestDialog();
        // Confirming an empty input closes the dialog; the drawn character is not checked here.
        Ui.withText(dialog.getWindow().getDecorView(), "确定").performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void toolsTabOpensAntonymsAndStrokeOrder() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Tab 5 is Tab5Fragment. Idling after each click runs its posts before the started intent
        // is read.
        View page = Ui.tab(main, 5).getView();
        page.findViewById(R.id.fanci).performClick();
        Ui.idle();
        assertEquals(AntonymActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.bishun).performClick();
        Ui.idle();
        assertEquals(BishunActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
