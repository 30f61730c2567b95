/*
 * Shows a list screen whose RecyclerView and top bar are bound by ButterKnife; the fragment itself
 * only sets the title.
 */
package cha.dan.ci.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cha.dan.ci.R;
import cha.dan.ci.ad.AdFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void setupTopBar() {
        this.topbar.setTitle("首页");
    }

    /**
     * Left empty: this screen queues no deferred requests.
     */
    @Override
    protected void runDeferredWork() {
    }
}
