package com.quexin.pickmedialib;

import java.util.List;

/**
 * Stand-in for the pickmedialib library (no registry serves it): the picked items and the
 * request code of the pick.
 */
public class PickerMediaResult {
    private final int requestCode;
    private final List<MediaModel> resultData;

    public PickerMediaResult(int requestCode, List<MediaModel> resultData) {
        this.requestCode = requestCode;
        this.resultData = resultData;
    }

    public boolean isPicked() {
        return !resultData.isEmpty();
    }

    public int getRequestCode() {
        return requestCode;
    }

    public List<MediaModel> getResultData() {
        return resultData;
    }
}
