/*
 * Shows a tab whose top bar has a fixed title and which contains a RecyclerView, both injected as
 * ButterKnife fields; setupTopBar reads topbar, so binding must happen before it is called.
 */
package cha.dan.ci.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cha.dan.ci.R;
import cha.dan.ci.ad.AdFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.list)
    RecyclerView list;

    public Tab4Fragment() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void setupTopBar() {
        topbar.setTitle("语录");
    }

    @Override
    protected void runDeferredWork() {
    }
}
