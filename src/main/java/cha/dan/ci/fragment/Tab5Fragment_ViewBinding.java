package cha.dan.ci.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import cha.dan.ci.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab5Fragment_ViewBinding implements Unbinder {

    /**
     * Binds the top bar and sends clicks on both tool ids to the same fragment method, which tells
     * them apart by view id.
     */
    public Tab5Fragment_ViewBinding(final Tab5Fragment fragment, View view) {
        fragment.topbar = c.c(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        c.b(view, R.id.fanci, "method 'OnClick'").setOnClickListener(new b() {
            @Override
            public void a(View view) {
                fragment.OnClick(view);
            }
        });
        c.b(view, R.id.bishun, "method 'OnClick'").setOnClickListener(new b() {
            @Override
            public void a(View view) {
                fragment.OnClick(view);
            }
        });
    }

    @Override
    public void unbind() {
    }
}
