/*
 * Gson fills the two lists from JSON keys of the same names, and the getters return them as read.
 */
package cha.dan.ci.entity;

import java.util.List;

/**
 * The stroke data of one character: each stroke's outline as an SVG path, and each stroke's
 * median as a list of [x, y] points, in the data's 1024-unit box.
 */
public class FontStrokeDataBean {
    private List<String> strokes;
    /**
     * Indexed by stroke, then by point, then 0 for x and 1 for y.
     */
    private List<List<List<Float>>> medians;

    public List<String> getStrokes() {
        return this.strokes;
    }

    public List<List<List<Float>>> getMedians() {
        return this.medians;
    }
}
