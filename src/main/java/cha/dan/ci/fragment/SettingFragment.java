/*
 * Settings screen that titles its top bar and routes taps on four rows to the feedback, about and
 * privacy screens.
 */
package cha.dan.ci.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cha.dan.ci.R;
import cha.dan.ci.activty.AboutActivity;
import cha.dan.ci.activty.FeedbackActivity;
import cha.dan.ci.activty.PrivacyActivity;
import cha.dan.ci.base.BaseFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class SettingFragment extends BaseFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void setupTopBar() {
        this.topBar.setTitle("我的");
    }

    @OnClick
    public void viewClick(View view) {
        Intent intent;
        Intent intent2;
        switch (view.getId()) {
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                return;
            case R.id.layoutAbout:
                intent2 = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent2);
                return;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                return;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                return;
            default:
                return;
        }
    }
}
