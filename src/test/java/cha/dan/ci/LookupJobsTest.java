/*
 * Drives the real activities under Robolectric and checks what the dictionary page, the pinyin
 * page and the antonym screen show for given inputs, including empty and unknown input. Each test
 * sets text in an input view and then checks the output views, the dialogs and the clipboard.
 */
package cha.dan.ci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cha.dan.ci.activty.AntonymActivity;
import cha.dan.ci.util.DictionaryQuery;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The dictionary, Chinese-to-pinyin and antonym jobs. */
@RunWith(RobolectricTestRunner.class)
public class LookupJobsTest {
    private MainActivity activity;

    @Before
    public void start() {
        // A fresh MainActivity for each test; the antonym test starts its own activity as well.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void dictionaryShowsTheEnteredCharacter() throws Exception {
        // Index 1 of MainActivity.TABS is DictionaryFrament and index 3 is Tab3Fragment, the two
        // pages these tests use.
        View page = Ui.tab(activity, 1).getView();
        TextView word = page.findViewById(R.id.tvDictionary1);
        TextView details = page.findViewById(R.id.tvDictionary2);
        lookUp(page, "汉");
        Ui.waitFor(() -> word.getText().length() > 0);
        assertEquals("汉", word.getText().toString());
        // Expects the details as labelled lines, then a blank line, then the numbered meanings.
        assertEquals("拼音：hàn\n笔画：5\n繁体：漢\n部首：氵\n\n1. 天河，银河。2. 朝代名。3. 汉族。4. 男子。", details.getText().toString());

        lookUp(page, "〇");
        Ui.waitFor(() -> word.getText().toString().equals("〇"));
        // An entry without a radical leaves that line out entirely.
        assertFalse(details.getText().toString().contains("部首："));

        lookUp(page, "龘");
        // A character with no entry clears both views.
        Ui.waitFor(() -> word.getText().length() == 0);
        assertEquals("", details.getText().toString());

        // Empty input also leaves both views empty.
        lookUp(page, "");
        assertEquals("", word.getText().toString());
        assertEquals("", details.getText().toString());
    }

    @Test
    public void leavingDuringALookUpDoesNotCrash() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View page = Ui.tab(controller.get(), 1).getView();
        assertNull(Ui.crashDuring(() -> {
            // The look-up waits for this lock until the screen is gone.
            synchronized (DictionaryQuery.class) {
                lookUp(page, "汉");
                controller.pause().stop().destroy();
            }
        }));
    }

    private static void lookUp(View page, String text) {
        EditText input = page.findViewById(R.id.etDictionary);
        input.setText(text);
        Ui.enter(input);
    }

    @Test
    public void pinyinIsWrittenWithToneMarksAndCopied() {
        View page = Ui.tab(activity, 3).getView();
        EditText pinyin = page.findViewById(R.id.et_pinyin);
        // Copying while the pinyin box is empty must report that there is nothing to copy.
        page.findViewById(R.id.ib_copy).performClick();
        assertTrue(Ui.dialogText().contains("没有可复制内容！"));

        // Converting with no Chinese entered must ask for input instead.
        page.findViewById(R.id.ib_convert).performClick();
        Ui.idle();
        assertTrue(Ui.dialogText().contains("请输入或者粘贴中文！"));

        ((EditText) page.findViewById(R.id.et_han)).setText("汉字");
        page.findViewById(R.id.ib_convert).performClick();
        Ui.idle();
        // Pinyin carries tone marks and separates syllables with commas.
        assertEquals("hàn,zì", pinyin.getText().toString());
        page.findViewById(R.id.ib_copy).performClick();
        assertTrue(Ui.dialogText().contains("复制成功~"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy reaches the system clipboard unchanged.
        assertEquals("hàn,zì", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void antonymOfAnEnteredWord() {
        AntonymActivity antonyms = Robolectric.setupActivity(AntonymActivity.class);
        EditText input = antonyms.findViewById(R.id.etWord);
        TextView result = antonyms.findViewById(R.id.tvText);
        input.setText("大");
        Ui.enter(input);
        // Comes from the asset pairs; a word absent from them gets the antonym_none text instead.
        assertEquals("大 ↔ 小", result.getText().toString());
        input.setText("书");
        Ui.enter(input);
        assertEquals("没有找到“书”的反义词", result.getText().toString());
    }
}
