package com.quexin.pickmedialib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the pickmedialib library (no registry serves it): launches the system picker for
 * images, videos or audio (several when max is over 1) and turns the Uris it hands back into
 * MediaModel paths.
 */
public class PickerMediaContract extends ActivityResultContract<PickerMediaParameter, PickerMediaResult> {
    private int requestCode;

    @Override
    public Intent createIntent(Context context, PickerMediaParameter parameter) {
        requestCode = parameter.requestCode;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(parameter.mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        if (parameter.max > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        return intent;
    }

    @Override
    public PickerMediaResult parseResult(int resultCode, Intent intent) {
        List<MediaModel> picked = new ArrayList<>();
        if (resultCode == Activity.RESULT_OK && intent != null) {
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    picked.add(toModel(clipData.getItemAt(i).getUri()));
                }
            } else if (intent.getData() != null) {
                picked.add(toModel(intent.getData()));
            }
        }
        return new PickerMediaResult(requestCode, picked);
    }

    private static MediaModel toModel(Uri uri) {
        return new MediaModel("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
    }
}
