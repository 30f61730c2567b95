/*
 * Runs a translation screen using the same deferred pattern. A tap only sets mode or mineView and
 * calls showAd; runDeferredWork later acts on the stored request on the UI thread and then resets
 * it. Mode 1 copies the captured translation to the clipboard, mode 2 sends the input to
 * Translator, and mode 0 with mineView set opens MineActivity. The Translator callback writes
 * results into tvTranslate, and the copy button reads them back from there.
 */
package cha.dan.ci.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cha.dan.ci.App;
import cha.dan.ci.R;
import cha.dan.ci.ViewIds;
import cha.dan.ci.activty.MineActivity;
import cha.dan.ci.ad.AdFragment;
import cha.dan.ci.ad.AdSettings;
import cha.dan.ci.util.TranslateCallback;
import cha.dan.ci.util.TranslateCallbacks;
import cha.dan.ci.util.Translator;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;

public final class Tab2Fragment extends AdFragment {
    // 0: none, 1: copy the result, 2: translate the input
    private int mode;
    /**
     * Set by the right top-bar button. It is acted on only when mode is 0, so it is discarded if a
     * copy or translate request is pending at the same time.
     */
    private View mineView;
    // Views already looked up, keyed by id
    private HashMap<Integer, View> viewCache;
    /**
     * These language codes are passed to Translator unchanged on every request.
     */
    private String sourceLang = "auto";
    private String targetLang = "en";
    /**
     * Snapshot of tvTranslate taken when copy is tapped. An empty snapshot produces a warning
     * instead of a clipboard write.
     */
    private String translatedText = "";

    private final void setClickListeners() {
        ((ImageView) getViewById(ViewIds.ivTranslate)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Tab2Fragment.setMode(Tab2Fragment.this, 2);
                Tab2Fragment.refreshPage(Tab2Fragment.this);
            }
        });
        ((QMUIAlphaImageButton) getViewById(ViewIds.btnCopy)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The text is captured at tap time, so a translation that arrives afterwards is
                // not what gets copied.
                TextView textView = (TextView) getViewById(ViewIds.tvTranslate);
                Tab2Fragment.setTranslatedText(Tab2Fragment.this, textView.getText().toString());
                Tab2Fragment.setMode(Tab2Fragment.this, 1);
                Tab2Fragment.refreshPage(Tab2Fragment.this);
            }
        });
    }

    /**
     * Reads etTranslate. Empty input clears the old result and shows a warning, without calling
     * Translator. Otherwise the request is sent only when AdSettings.getCloseAd() equals "1" or
     * AdSettings.unlocked is true. In every other case the method returns silently and the
     * previous result stays visible.
     */
    private final void translate() {
        EditText editText = (EditText) getViewById(ViewIds.etTranslate);
        String text = editText.getText().toString();
        if (text.length() == 0) {
            TextView textView = (TextView) getViewById(ViewIds.tvTranslate);
            textView.setText("");
            showWarning((QMUITopBarLayout) getViewById(ViewIds.topbar), "请输入翻译文本");
        } else {
            if (!"1".equals(AdSettings.getCloseAd()) && !AdSettings.unlocked) {
                return;
            }
            Translator.translate(this, text, this.sourceLang, this.targetLang, new TranslateCallback() {
                @Override
                public void onFail(String str) {
                    TranslateCallbacks.onFail(this, str);
                }

                // The result replaces tvTranslate's text, which is what a later copy tap captures.
                @Override
                public final void onSuccess(String str) {
                    ((TextView) getViewById(ViewIds.tvTranslate)).setText(str);
                }
            });
        }
    }

    public static final View getMineView(Tab2Fragment tab2Fragment) {
        return tab2Fragment.mineView;
    }

    public static final int getMode(Tab2Fragment tab2Fragment) {
        return tab2Fragment.mode;
    }

    public static final String getTranslatedText(Tab2Fragment tab2Fragment) {
        return tab2Fragment.translatedText;
    }

    public static final void refreshPage(Tab2Fragment tab2Fragment) {
        tab2Fragment.showAd();
    }

    public static final void setMineView(Tab2Fragment tab2Fragment, View view) {
        tab2Fragment.mineView = view;
    }

    public static final void setMode(Tab2Fragment tab2Fragment, int mode) {
        tab2Fragment.mode = mode;
    }

    public static final void setTranslatedText(Tab2Fragment tab2Fragment, String str) {
        tab2Fragment.translatedText = str;
    }

    public static final void showSuccessTip(Tab2Fragment tab2Fragment, View view, String str) {
        tab2Fragment.showSuccess(view, str);
    }

    public static final void showWarningTip(Tab2Fragment tab2Fragment, View view, String str) {
        tab2Fragment.showWarning(view, str);
    }

    public static final void translateInput(Tab2Fragment tab2Fragment) {
        tab2Fragment.translate();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void setupViews() {
        ((QMUITopBarLayout) getViewById(ViewIds.topbar)).setTitle("翻译");
        ((QMUITopBarLayout) getViewById(ViewIds.topbar)).addRightImageButton(R.mipmap.wode, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Tab2Fragment.setMineView(Tab2Fragment.this, view);
                Tab2Fragment.refreshPage(Tab2Fragment.this);
            }
        });
        setClickListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops cached views of the destroyed layout, so a recreated view is never served stale
        // ones.
        clearViewCache();
    }

    @Override
    protected void runDeferredWork() {
        ((QMUITopBarLayout) getViewById(ViewIds.topbar)).post(new Runnable() {
            @Override
            public void run() {
                // mode is tested before mineView, so a pending copy or translate request wins and
                // a button tap made at the same time is lost at the reset.
                if (Tab2Fragment.this.mode == 1) {
                    // Example: if tvTranslate showed "hello" when copy was tapped, "hello" goes to
                    // the clipboard. With an empty snapshot only the warning appears.
                    if (Tab2Fragment.this.translatedText.length() > 0) {
                        App.getContext().copyToClipboard(Tab2Fragment.this.translatedText);
                        Tab2Fragment.showSuccessTip(Tab2Fragment.this, getViewById(ViewIds.topbar), "复制成功~");
                    } else {
                        Tab2Fragment.showWarningTip(Tab2Fragment.this, getViewById(ViewIds.topbar), "没有可以复制的内容");
                    }
                } else if (Tab2Fragment.this.mode == 2) {
                    Tab2Fragment.translateInput(Tab2Fragment.this);
                } else if (Tab2Fragment.getMineView(Tab2Fragment.this) != null) {
                    Intent intent = new Intent(Tab2Fragment.this.getContext(), MineActivity.class);
                    Tab2Fragment.this.startActivity(intent);
                }
                // Resetting both requests after every run means a later run does nothing until a
                // new tap sets a field again.
                Tab2Fragment.setMineView(Tab2Fragment.this, null);
                Tab2Fragment.setMode(Tab2Fragment.this, 0);
            }
        });
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Same cached lookup as in the dictionary screen. It returns null without caching when there
     * is no root view. A null from findViewById is stored but treated as a miss, so that id is
     * looked up again on the next call.
     */
    public View getViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
