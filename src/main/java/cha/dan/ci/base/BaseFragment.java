/*
 * Gives the tab fragments a fixed setup order for their views and shared dialog helpers: short
 * tips that close themselves, and one loading dialog at a time.
 */
package cha.dan.ci.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Inflates the fragment's layout, binds its views, then sets up its top bar and views.
 */
public abstract class BaseFragment extends Fragment {
    private static final long TIP_MILLIS = 1500;

    /**
     * Set in onAttach and null before the fragment is attached, so the dialog helpers need an
     * attached fragment.
     */
    protected Context context;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutResId();

    protected void setupTopBar() {
    }

    protected void setupViews() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound views exist before setupTopBar and setupViews run, which is why both follow the
        // bind.
        ButterKnife.bind(this, view);
        setupTopBar();
        setupViews();
    }

    protected void showTip(View view, String text) {
        showTipDialog(view, QMUITipDialog.Builder.ICON_TYPE_NOTHING, text);
    }

    protected void showSuccess(View view, String text) {
        showTipDialog(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, text);
    }

    protected void showWarning(View view, String text) {
        showTipDialog(view, QMUITipDialog.Builder.ICON_TYPE_INFO, text);
    }

    private void showTipDialog(View view, int iconType, String text) {
        final QMUITipDialog dialog = new QMUITipDialog.Builder(context).setIconType(iconType).setTipWord(text).create();
        dialog.show();
        // The tip closes itself 1.5 s later through the view's message queue; callers never
        // dismiss it.
        view.postDelayed(dialog::dismiss, TIP_MILLIS);
    }

    protected void showLoading(String text) {
        // Dismisses any earlier loading dialog first, so repeated calls leave a single one open.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(context).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(text).create();
        loadingDialog.show();
    }

    protected void hideLoading() {
        // Does nothing when none is open, so hideLoading may be called more often than
        // showLoading.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
