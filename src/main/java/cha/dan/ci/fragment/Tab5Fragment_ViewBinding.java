/*
 * Injects Tab5Fragment's topbar and sends clicks on both tool buttons to its OnClick method. Each
 * button gets a DebouncingOnClickListener, which drops further clicks arriving before the main
 * thread's next frame, so a quick double tap calls OnClick once. A missing id makes
 * findRequiredView throw during binding.
 */
package cha.dan.ci.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cha.dan.ci.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab5Fragment_ViewBinding implements Unbinder {

    public Tab5Fragment_ViewBinding(final Tab5Fragment fragment, View view) {
        fragment.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        Utils.findRequiredView(view, R.id.fanci, "method 'OnClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.OnClick(view);
            }
        });
        Utils.findRequiredView(view, R.id.bishun, "method 'OnClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
