/*
 * Fills Tab4Fragment's list and topbar fields by looking each id up under the given root view.
 * findRequiredViewAsType throws if a view is missing or has another type, and unbind leaves the
 * fields as they were set.
 */
package cha.dan.ci.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cha.dan.ci.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class Tab4Fragment_ViewBinding implements Unbinder {
    public Tab4Fragment_ViewBinding(Tab4Fragment fragment, View source) {
        fragment.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        fragment.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    }

    @Override
    public void unbind() {
    }
}
