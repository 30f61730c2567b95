/*
 * Binds the four views that BishunActivity marks with @BindView. Each one is found by its id in
 * the source view and cast to the field's type.
 */
package cha.dan.ci.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cha.dan.ci.R;
import cha.dan.ci.lz.ChineseCharacterView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BishunActivity_ViewBinding implements Unbinder {

    /**
     * Looks up the activity's views in the given root view and assigns them to its fields.
     */
    public BishunActivity_ViewBinding(BishunActivity target, View source) {
        // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
        // different type, so a layout mismatch fails here.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.mChineseCharacterView = Utils.findRequiredViewAsType(source, R.id.mChineseCharacterView, "field 'mChineseCharacterView'", ChineseCharacterView.class);
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
    }

    /**
     * Nothing is released, so the activity's fields keep their view references.
     */
    @Override
    public void unbind() {
    }
}
