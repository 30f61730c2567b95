/*
 * Fills the shared text layout with the app name and the installed version name, under a top bar
 * whose right-hand button closes the screen.
 */
package cha.dan.ci.activty;

import android.content.pm.PackageManager;
import android.widget.TextView;

import cha.dan.ci.R;
import cha.dan.ci.ad.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Shows the app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_text;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(R.string.about_title);
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        String version;
        try {
            // Flag 0 asks for no extra package info; only versionName is read.
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Falls back to an empty version rather than failing the screen.
            version = "";
        }
        ((TextView) findViewById(R.id.tvText)).setText(getString(R.string.app_name) + "\n" + getString(R.string.about_version, version));
    }
}
