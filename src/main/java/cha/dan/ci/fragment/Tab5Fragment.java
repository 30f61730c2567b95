/*
 * Tools tab that opens the antonym or stroke-order screen from two buttons, or MineActivity from
 * the top bar's right button. Each click only stores its view in clickedView or rightView and
 * calls showAd. runDeferredWork, posted to the top bar, starts the matching activity and clears
 * both fields.
 */
package cha.dan.ci.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cha.dan.ci.R;
import cha.dan.ci.activty.AntonymActivity;
import cha.dan.ci.activty.BishunActivity;
import cha.dan.ci.activty.MineActivity;
import cha.dan.ci.ad.AdFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab5Fragment extends AdFragment {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    private View clickedView;
    private View rightView;

    /**
     * Wired to both tool buttons by Tab5Fragment_ViewBinding.
     */
    @OnClick({R.id.fanci, R.id.bishun})
    public void OnClick(View view) {
        clickedView = view;
        showAd();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.tab5;
    }

    @Override
    protected void setupTopBar() {
        topbar.setTitle("工具");
        // The right button is created here, so its listener exists only after setupTopBar has run.
        topbar.addRightImageButton(R.mipmap.wode, R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        rightView = view;
                        showAd();
                    }
                });
    }

    @Override
    protected void runDeferredWork() {
        topbar.post(new Runnable() {
            @Override
            public void run() {
                Intent intent = null;
                // clickedView is checked first, so when both fields are set the tool screen opens,
                // not MineActivity.
                if (clickedView != null) {
                    // Any id other than the two tool buttons starts nothing.
                    switch (clickedView.getId()) {
                        case R.id.fanci:
                            intent = new Intent(getContext(), AntonymActivity.class);
                            startActivity(intent);
                            break;
                        case R.id.bishun:
                            intent = new Intent(getContext(), BishunActivity.class);
                            startActivity(intent);
                            break;
                    }
                } else if (rightView != null) {
                    Intent intent1 = new Intent(getContext(), MineActivity.class);
                    startActivity(intent1);
                }
                // Cleared on every run, so a later deferred run does not reopen the same screen.
                rightView = null;
                clickedView = null;
            }
        });
    }
}
