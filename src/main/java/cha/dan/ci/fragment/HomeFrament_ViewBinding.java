/*
 * Assigns HomeFrament's topbar and list fields from the inflated view by id. It throws if either
 * view is missing or has another type.
 */
package cha.dan.ci.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cha.dan.ci.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class HomeFrament_ViewBinding implements Unbinder {
    public HomeFrament_ViewBinding(HomeFrament homeFrament, View view) {
        homeFrament.topbar = Utils.findRequiredViewAsType(view, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        homeFrament.list = Utils.findRequiredViewAsType(view, R.id.list, "field 'list'", RecyclerView.class);
    }

    /**
     * Nothing is released here, so the fragment's fields keep their views.
     */
    @Override
    public void unbind() {
    }
}
