package com.quexin.pickmedialib;

/**
 * Stand-in for the pickmedialib library (no registry serves it): what to pick, how many at most,
 * and the request code handed back with the result.
 */
public class PickerMediaParameter {
    String mimeType = "image/*";
    int max = 1;
    int requestCode;

    public PickerMediaParameter image() {
        mimeType = "image/*";
        return this;
    }

    public PickerMediaParameter video() {
        mimeType = "video/*";
        return this;
    }

    public PickerMediaParameter audio() {
        mimeType = "audio/*";
        return this;
    }

    public PickerMediaParameter max(int max) {
        this.max = max;
        return this;
    }

    public PickerMediaParameter requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }
}
