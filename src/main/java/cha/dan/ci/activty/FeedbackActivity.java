/*
 * Feedback screen with a text box and a submit button. The top bar's right button closes it.
 * Submitting shows a success toast, clears the text and closes the screen.
 */
package cha.dan.ci.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cha.dan.ci.R;
import cha.dan.ci.ad.BaseActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        topBar.setTitle("意见反馈");
        // Back is a top bar image button, not the system back handling.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Wired by FeedbackActivity_ViewBinding, which routes submit clicks here through a debouncing
     * listener.
     */
    @OnClick({R.id.btnSubmit})
    public void onViewClick(View view) {
        if (view.getId() == R.id.btnSubmit) {
            Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
            // The box is emptied before finishing, right after the toast is queued.
            etContent.setText("");
            finish();
        }
    }
}
