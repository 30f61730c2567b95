/*
 * Runs a dictionary lookup screen. Pressing Enter in the input, or tapping the top bar's right
 * button, only records the request in a field and calls showAd. runDeferredWork reads those fields
 * on the UI thread. It either opens MineActivity, or runs DictionaryQuery.search on a background
 * thread and renders the first match into two text views. Both request fields are cleared after
 * every run.
 */
package cha.dan.ci.fragment;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cha.dan.ci.R;
import cha.dan.ci.ViewIds;
import cha.dan.ci.activty.MineActivity;
import cha.dan.ci.ad.AdFragment;
import cha.dan.ci.entity.DictionaryModel;
import cha.dan.ci.util.DictionaryQuery;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.HashMap;
import java.util.List;

public final class DictionaryFrament extends AdFragment {
    /**
     * Non-null while a tap on the right button is waiting to be handled. Only its presence
     * matters.
     */
    private View mineButtonView;
    /**
     * Non-null while an Enter-key search is waiting to be handled. It holds the root view, but
     * only as a marker.
     */
    private View searchView;
    // Views already looked up, keyed by id
    private HashMap<Integer, View> viewCache;

    /**
     * Writes the word into tvDictionary1. tvDictionary2 is started fresh with setText and then
     * built line by line with appends. A null model blanks both views, which is what an empty
     * query or a search with no hits produces.
     */
    private final void renderModel(DictionaryModel dictionaryModel) {
        if (dictionaryModel == null) {
            TextView textView = (TextView) getViewById(ViewIds.tvDictionary1);
            textView.setText("");
            TextView textView2 = (TextView) getViewById(ViewIds.tvDictionary2);
            textView2.setText("");
            return;
        }
        TextView textView3 = (TextView) getViewById(ViewIds.tvDictionary1);
        textView3.setText(dictionaryModel.getWord());
        TextView textView4 = (TextView) getViewById(ViewIds.tvDictionary2);
        textView4.setText("拼音：");
        ((TextView) getViewById(ViewIds.tvDictionary2)).append(dictionaryModel.getPinyin());
        ((TextView) getViewById(ViewIds.tvDictionary2)).append("\n");
        ((TextView) getViewById(ViewIds.tvDictionary2)).append("笔画：");
        ((TextView) getViewById(ViewIds.tvDictionary2)).append(dictionaryModel.getStrokes());
        ((TextView) getViewById(ViewIds.tvDictionary2)).append("\n");
        ((TextView) getViewById(ViewIds.tvDictionary2)).append("繁体：");
        ((TextView) getViewById(ViewIds.tvDictionary2)).append(dictionaryModel.getOldword());
        ((TextView) getViewById(ViewIds.tvDictionary2)).append("\n");
        // Only the radicals line is optional. For example, an entry with pinyin "a", strokes "3",
        // oldword "b" and no radicals gives three labelled lines, then a blank line, then the
        // explanation.
        if (!TextUtils.isEmpty(dictionaryModel.getRadicals())) {
            ((TextView) getViewById(ViewIds.tvDictionary2)).append("部首：");
            ((TextView) getViewById(ViewIds.tvDictionary2)).append(dictionaryModel.getRadicals());
            ((TextView) getViewById(ViewIds.tvDictionary2)).append("\n");
        }
        ((TextView) getViewById(ViewIds.tvDictionary2)).append("\n");
        ((TextView) getViewById(ViewIds.tvDictionary2)).append(dictionaryModel.getExplanation());
    }

    public static final View getMineButtonView(DictionaryFrament dictionaryFrament) {
        return dictionaryFrament.mineButtonView;
    }

    public static final View getSearchView(DictionaryFrament dictionaryFrament) {
        return dictionaryFrament.searchView;
    }

    /**
     * Only calls showAd. The recorded request itself is acted on in runDeferredWork.
     */
    public static final void refreshPage(DictionaryFrament dictionaryFrament) {
        dictionaryFrament.showAd();
    }

    public static final void setMineButtonView(DictionaryFrament dictionaryFrament, View view) {
        dictionaryFrament.mineButtonView = view;
    }

    public static final void setSearchView(DictionaryFrament dictionaryFrament, View view) {
        dictionaryFrament.searchView = view;
    }

    public static final void showModel(DictionaryFrament dictionaryFrament, DictionaryModel dictionaryModel) {
        dictionaryFrament.renderModel(dictionaryModel);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_dictionary;
    }

    @Override
    protected void setupViews() {
        ((QMUITopBarLayout) getViewById(ViewIds.topbar)).addRightImageButton(R.mipmap.wode, R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                DictionaryFrament.setMineButtonView(DictionaryFrament.this, view);
                DictionaryFrament.refreshPage(DictionaryFrament.this);
            }
        });
        ((EditText) getViewById(ViewIds.etDictionary)).setOnKeyListener(new View.OnKeyListener() {
            @Override
            public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Enter key pressed
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Only ACTION_DOWN queues a search, so the ACTION_UP of the same Enter press
                    // does not queue a second one.
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                        DictionaryFrament.setSearchView(DictionaryFrament.this, getView());
                        DictionaryFrament.refreshPage(DictionaryFrament.this);
                    }
                }
                // Returning false leaves the event unconsumed, so the EditText still handles Enter
                // in its default way.
                return false;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy. Clearing them stops getViewById from
        // returning stale views for the next hierarchy.
        clearViewCache();
    }

    @Override
    protected void runDeferredWork() {
        ((QMUITopBarLayout) getViewById(ViewIds.topbar)).post(new Runnable() {
            @Override
            public final void run() {
                // The button request is checked first. If both fields are set, MineActivity opens
                // and the search is dropped, because both fields are cleared below.
                if (DictionaryFrament.getMineButtonView(DictionaryFrament.this) != null) {
                    Intent intent = new Intent(DictionaryFrament.this.getContext(), MineActivity.class);
                    DictionaryFrament.this.startActivity(intent);
                } else if (DictionaryFrament.getSearchView(DictionaryFrament.this) != null) {
                    EditText editText = (EditText) DictionaryFrament.this.getViewById(ViewIds.etDictionary);
                    if (!TextUtils.isEmpty(editText.getText().toString())) {
                        final String word = editText.getText().toString();
                        // Look the word up off the UI thread; views are touched on the UI thread only
                        new Thread(new Runnable() {
                            @Override
                            public final void run() {
                                List<DictionaryModel> list = DictionaryQuery.search(word);
                                Activity activity = DictionaryFrament.this.getActivity();
                                // If the fragment was detached while the lookup ran, getActivity()
                                // is null and the result is discarded.
                                if (activity != null) {
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public final void run() {
                                            // Once the view is destroyed, getViewById would return
                                            // null, so rendering is skipped. Otherwise the first
                                            // result is shown, or the views are blanked when the
                                            // list is empty.
                                            if (DictionaryFrament.this.getView() != null) {
                                                DictionaryFrament.showModel(DictionaryFrament.this, list.size() > 0 ? list.get(0) : null);
                                            }
                                        }
                                    });
                                }
                            }
                        }).start();
                    } else {
                        DictionaryFrament.showModel(DictionaryFrament.this, null);
                    }
                }
                // Clearing both markers means each tap or key press is served at most once.
                DictionaryFrament.setSearchView(DictionaryFrament.this, null);
                DictionaryFrament.setMineButtonView(DictionaryFrament.this, null);
            }
        });
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Finds a view under the current root once and caches it by id. It returns null without
     * caching anything when the fragment has no view. A failed findViewById stores null, which
     * counts as a miss, so that id is searched again on the next call.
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
