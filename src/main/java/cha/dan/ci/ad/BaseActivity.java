/*
 * Subclasses supply a layout id and an initView step; onCreate runs them in a fixed order.
 */
package cha.dan.ci.ad;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Sets the activity's layout, binds its views, then sets them up.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Activity activity;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this as an Activity for the lambdas and inner classes of subclasses.
        activity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, which puts the views in place, and precede initView,
        // which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Banner-ad stand-in: no ad SDK is part of this build, so the frame is left empty.
     */
    protected void showBanner(FrameLayout frame) {
        frame.removeAllViews();
    }
}
