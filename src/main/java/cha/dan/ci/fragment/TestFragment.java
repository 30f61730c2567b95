/*
 * Test screen with four buttons that open a media picker: one image, up to nine images, videos or
 * audio files. The picker is registered in onAttach, because activity-result launchers must be
 * registered before the fragment is created. The registered launcher is kept in a field. Each
 * button builds a PickerMediaParameter with its own request code, 1 to 4, and launches it. The
 * result callback switches on that code to choose the tip shown on the top bar. Views are found
 * through findCachedView, whose map is emptied in onDestroyView.
 */
package cha.dan.ci.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import cha.dan.ci.R;
import cha.dan.ci.ViewIds;
import cha.dan.ci.base.BaseFragment;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.PickerMediaContract;
import com.quexin.pickmedialib.PickerMediaParameter;
import com.quexin.pickmedialib.PickerMediaResult;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {
    /**
     * Null until onAttach runs; every button listener checks it and does nothing while it is null.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;
    /**
     * Maps view ids to views of the current view hierarchy; created lazily by findCachedView.
     */
    private HashMap<Integer, View> cachedViews;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_test;
    }

    @Override
    protected void setupTopBar() {
    }

    @Override
    protected void setupViews() {
        ((QMUITopBarLayout) findCachedView(ViewIds.topbar)).setTitle(R.string.app_name);
        ((Button) findCachedView(ViewIds.btn_image)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ActivityResultLauncher<PickerMediaParameter> pickerLauncher = TestFragment.this.pickerLauncher;
                if (pickerLauncher != null) {
                    PickerMediaParameter parameter = new PickerMediaParameter();
                    parameter.image();
                    // Request code 1 comes back in the result and selects the single-image branch,
                    // which shows a path instead of a count.
                    parameter.requestCode(1);
                    pickerLauncher.launch(parameter);
                }

            }
        });
        ((Button) findCachedView(ViewIds.btn_images)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ActivityResultLauncher<PickerMediaParameter> pickerLauncher = TestFragment.this.pickerLauncher;
                if (pickerLauncher != null) {
                    PickerMediaParameter parameter = new PickerMediaParameter();
                    parameter.image();
                    // Limits the selection to nine items; code 2 then reports how many images were
                    // chosen.
                    parameter.max(9);
                    parameter.requestCode(2);
                    pickerLauncher.launch(parameter);
                }

            }
        });
        ((Button) findCachedView(ViewIds.btn_video)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ActivityResultLauncher<PickerMediaParameter> pickerLauncher = TestFragment.this.pickerLauncher;
                if (pickerLauncher != null) {
                    PickerMediaParameter parameter = new PickerMediaParameter();
                    parameter.video();
                    // Same limit of nine, with code 3 for the video message.
                    parameter.max(9);
                    parameter.requestCode(3);
                    pickerLauncher.launch(parameter);
                }

            }
        });
        ((Button) findCachedView(ViewIds.btn_audio)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                ActivityResultLauncher<PickerMediaParameter> pickerLauncher = TestFragment.this.pickerLauncher;
                if (pickerLauncher != null) {
                    PickerMediaParameter parameter = new PickerMediaParameter();
                    parameter.audio();
                    parameter.max(9);
                    // Code 4 selects the audio message in the result callback.
                    parameter.requestCode(4);
                    pickerLauncher.launch(parameter);
                }

            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.pickerLauncher = registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResult>() {
            @Override
            public final void onActivityResult(PickerMediaResult it) {
                // When nothing was picked, no tip is shown.
                if (it.isPicked()) {
                    switch (it.getRequestCode()) {
                        case 1:
                            TestFragment fragment = TestFragment.this;
                            QMUITopBarLayout topbar = (QMUITopBarLayout) fragment.findCachedView(ViewIds.topbar);
                            // For a single image, shows the path of the first returned item.
                            MediaModel first = it.getResultData().get(0);
                            TestFragment.this.showTip(topbar, first.getPath());
                            break;
                        case 2:
                            // Builds the message from the item count: picking 3 images gives
                            // 选择了3张图片.
                            TestFragment.this.showTip((QMUITopBarLayout) TestFragment.this.findCachedView(ViewIds.topbar), "选择了" + it.getResultData().size() + "张图片");
                            break;
                        case 3:
                            TestFragment.this.showTip((QMUITopBarLayout) TestFragment.this.findCachedView(ViewIds.topbar), "选择了" + it.getResultData().size() + "个视频");
                            break;
                        case 4:
                            // Last case, so no break is needed; any request code other than 1 to 4
                            // shows nothing.
                            TestFragment.this.showTip((QMUITopBarLayout) TestFragment.this.findCachedView(ViewIds.topbar), "选择了" + it.getResultData().size() + "个音频");
                    }
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the destroyed hierarchy so that a recreated view is searched afresh.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.cachedViews != null) {
            this.cachedViews.clear();
        }

    }

    // Looks up a view by id and caches it for later calls.
    public View findCachedView(int id) {
        if (this.cachedViews == null) {
            this.cachedViews = new HashMap<>();
        }

        View view;
        // A stored null reads back as null, so the id is searched again on the next call.
        if ((view = this.cachedViews.get(id)) == null) {
            View root = this.getView();
            // Before the view exists or after it is destroyed, returns null without caching.
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.cachedViews.put(id, view);
        }

        return view;
    }
}
