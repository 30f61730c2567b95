package cha.dan.ci.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cha.dan.ci.R;
import cha.dan.ci.ad.AdFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament extends AdFragment {
    @BindView
    RecyclerView list;
    @BindView
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initTopBar() {
        this.topbar.u("首页");
    }

    @Override
    protected void onDataReady() {
    }
}
