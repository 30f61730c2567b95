package com.quexin.pickmedialib;

/**
 * Stand-in for the pickmedialib library (no registry serves it): one picked media item.
 */
public class MediaModel {
    private final String path;

    public MediaModel(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
