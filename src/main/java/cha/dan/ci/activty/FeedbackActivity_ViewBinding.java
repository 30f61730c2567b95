/*
 * Binds FeedbackActivity's top bar and text box by id. It also attaches the submit button's click
 * handler, so the activity's onViewClick runs on each accepted click.
 */
package cha.dan.ci.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cha.dan.ci.R;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity_ViewBinding implements Unbinder {

    /**
     * Looks up the activity's views and wires the submit button to its click handler.
     */
    public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        View view;
        // The button is only looked up, not stored in a field, because the activity uses it just
        // as a click source.
        view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
        // DebouncingOnClickListener drops rapid repeated clicks, so one submit does not trigger
        // the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    /**
     * Unbinding clears nothing; the click listener and field references remain in place.
     */
    @Override
    public void unbind() {
    }
}
