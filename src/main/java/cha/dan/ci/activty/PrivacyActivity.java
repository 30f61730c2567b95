/*
 * Started through start(context, type), it picks both the title and the body text from the type
 * extra, under a top-bar button that closes the screen.
 */
package cha.dan.ci.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import cha.dan.ci.R;
import cha.dan.ci.ad.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows the privacy policy (type 0) or the user agreement (type 1).
 */
public class PrivacyActivity extends BaseActivity {
    private static final String EXTRA_TYPE = "type";

    public static void start(Context context, int type) {
        // The type travels in the intent under EXTRA_TYPE for initView to read.
        context.startActivity(new Intent(context, PrivacyActivity.class).putExtra(EXTRA_TYPE, type));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        // A missing extra counts as 0, the policy; every other value, 1 or anything else, shows
        // the agreement.
        boolean policy = getIntent().getIntExtra(EXTRA_TYPE, 0) == 0;
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(policy ? R.string.privacy_title : R.string.agreement_title);
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tvText)).setText(policy ? R.string.privacy_text : R.string.agreement_text);
    }
}
