/*
 * Checks the translation tab (index 2) and the English word tab (index 6) against local HTTP
 * servers started once for the whole class. The word look-up reaches its server as an HTTP proxy,
 * and the translation reaches its server through the static Translator.serviceUrl. The static
 * AdSettings.unlocked flag decides whether translating runs at all. Both statics are reset around
 * each test. Results come from background work, so the tests pump the main looper with Ui.waitFor
 * instead of asserting right after a tap.
 */
package cha.dan.ci;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cha.dan.ci.ad.AdSettings;
import cha.dan.ci.util.Translator;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.DictCnStandIn;
import standin.TranslationStandIn;

/** The translation and English word look-up jobs, against their stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class OnlineJobsTest {
    private static HttpServer dictCn;
    private static HttpServer translation;
    private MainActivity activity;

    @BeforeClass
    public static void startServers() throws Exception {
        dictCn = DictCnStandIn.start();
        translation = TranslationStandIn.start();
        // Plain http requests made through Java's URL connections now go to the dictionary server
        // whatever host they name, since it acts as the proxy.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(dictCn.getAddress().getPort()));
    }

    @AfterClass
    public static void stopServers() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        dictCn.stop(0);
        translation.stop(0);
    }

    @Before
    public void start() {
        // Set before every test because aFailingServiceEndsInAToast points it at a path the server
        // does not serve.
        Translator.serviceUrl = "http://127.0.0.1:" + translation.getAddress().getPort() + "/translate";
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @After
    public void lock() {
        // Without this reset, an unlocked test would let a later theGateKeepsTranslationClosed
        // pass the gate.
        AdSettings.unlocked = false;
    }

    @Test
    public void translatesOnceUnlockedAndCopies() throws Exception {
        AdSettings.unlocked = true;
        View page = Ui.tab(activity, 2).getView();
        TextView result = page.findViewById(R.id.tvTranslate);
        // Copying while the result is still empty shows a tip dialog.
        page.findViewById(R.id.btnCopy).performClick();
        Ui.idle();
        assertTrue(Ui.dialogText().contains("没有可以复制的内容"));

        ((EditText) page.findViewById(R.id.etTranslate)).setText("你好世界");
        page.findViewById(R.id.ivTranslate).performClick();
        Ui.waitFor(() -> result.getText().length() > 0);
        assertEquals("hello world", result.getText().toString());

        page.findViewById(R.id.btnCopy).performClick();
        Ui.idle();
        assertTrue(Ui.dialogText().contains("复制成功~"));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello world", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ((EditText) page.findViewById(R.id.etTranslate)).setText("");
        // An empty input clears the earlier result and shows a tip. A plain idle is enough here
        // because no request is expected.
        page.findViewById(R.id.ivTranslate).performClick();
        Ui.idle();
        assertEquals("", result.getText().toString());
        assertTrue(Ui.dialogText().contains("请输入翻译文本"));
    }

    @Test
    public void theGateKeepsTranslationClosed() throws Exception {
        View page = Ui.tab(activity, 2).getView();
        ((EditText) page.findViewById(R.id.etTranslate)).setText("你好世界");
        page.findViewById(R.id.ivTranslate).performClick();
        // Half a second of real time lets any request that did start finish before the check that
        // nothing was written.
        Thread.sleep(500);
        Ui.idle();
        assertEquals("", ((TextView) page.findViewById(R.id.tvTranslate)).getText().toString());
    }

    @Test
    public void aFailingServiceEndsInAToast() throws Exception {
        AdSettings.unlocked = true;
        // The server answers 404 for this path, and the toast carries the status code.
        Translator.serviceUrl = "http://127.0.0.1:" + translation.getAddress().getPort() + "/missing";
        View page = Ui.tab(activity, 2).getView();
        ((EditText) page.findViewById(R.id.etTranslate)).setText("你好");
        page.findViewById(R.id.ivTranslate).performClick();
        Ui.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("翻译失败：HTTP 404", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void looksUpAnEnglishWord() throws Exception {
        View page = Ui.tab(activity, 6).getView();
        TextView word = page.findViewById(R.id.tv_word_query);
        TextView meanings = page.findViewById(R.id.tv_word_query1);
        EditText input = page.findViewById(R.id.et_word_query);
        input.setText("hello");
        Ui.enter(input);
        Ui.waitFor(() -> word.getVisibility() == View.VISIBLE);
        assertEquals("hello", word.getText().toString());
        // Trimmed before comparing, so surrounding whitespace in the view does not matter.
        assertEquals("int. 喂；哈罗；你好\n\nn. 表示问候的招呼声", meanings.getText().toString().trim());
        // dialogText() is empty unless a dialog is showing, so this asserts that none was left
        // open after the look-up.
        assertEquals("", Ui.dialogText());

        input.setText("qwerty");
        Ui.enter(input);
        Ui.waitFor(() -> ShadowToast.getLatestToast() != null);
        // An unknown word such as qwerty ends in this toast, again with no dialog left showing.
        assertEquals("查询失败，请重试！", ShadowToast.getTextOfLatestToast());
        assertEquals("", Ui.dialogText());

        input.setText("");
        Ui.enter(input);
        // An empty input needs no wait: the word view hides and the meanings clear as soon as
        // Enter is handled.
        assertEquals(View.INVISIBLE, word.getVisibility());
        assertEquals("", meanings.getText().toString());
    }

    @Test
    public void leavingDuringAWordLookUpDoesNotCrash() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        EditText input = Ui.tab(controller.get(), 6).getView().findViewById(R.id.et_word_query);
        input.setText("hello");
        // A proxy that never answers holds the look-up until the screen is gone, then drops it.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Port 0 picks a free port. The socket never calls accept(), so the request waits
            // until close() fails it after the activity is destroyed.
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            assertNull(Ui.crashDuring(() -> {
                Ui.enter(input);
                controller.pause().stop().destroy();
                silent.close();
            }));
        } finally {
            // Restores the proxy port even when the test fails, since the other tests rely on the
            // class-wide setting.
            System.setProperty("http.proxyPort", String.valueOf(dictCn.getAddress().getPort()));
        }
    }
}
