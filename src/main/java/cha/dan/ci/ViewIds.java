/*
 * Collects, under their own names, the view ids that the tab fragments bind, as plain static ints;
 * each field holds the id of the same name.
 */
package cha.dan.ci;

/**
 * The view ids that the fragments look up.
 */
public final class ViewIds {
    /**
     * The test's dictionary page uses etDictionary, tvDictionary1 and tvDictionary2, and its
     * pinyin page uses et_han, et_pinyin, ib_convert and ib_copy.
     */
    public static final int topbar = R.id.topbar;
    public static final int topbar_word_query = R.id.topbar_word_query;
    public static final int etDictionary = R.id.etDictionary;
    public static final int tvDictionary1 = R.id.tvDictionary1;
    public static final int tvDictionary2 = R.id.tvDictionary2;
    public static final int etTranslate = R.id.etTranslate;
    public static final int ivTranslate = R.id.ivTranslate;
    public static final int tvTranslate = R.id.tvTranslate;
    public static final int btnCopy = R.id.btnCopy;
    public static final int et_han = R.id.et_han;
    public static final int et_pinyin = R.id.et_pinyin;
    public static final int ib_convert = R.id.ib_convert;
    public static final int ib_copy = R.id.ib_copy;
    public static final int et_word_query = R.id.et_word_query;
    public static final int tv_word_query = R.id.tv_word_query;
    public static final int tv_word_query1 = R.id.tv_word_query1;
    public static final int btn_image = R.id.btn_image;
    public static final int btn_images = R.id.btn_images;
    public static final int btn_video = R.id.btn_video;
    public static final int btn_audio = R.id.btn_audio;
}
