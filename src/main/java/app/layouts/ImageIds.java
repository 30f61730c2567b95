/*
 * Exposes four int ids set in a static block. The first two values differ by one, and so do the
 * last two.
 */
package app.layouts;

public final class ImageIds {

    public static final int firstImage;

    public static final int secondImage;

    public static final int thirdImage;

    public static final int fourthImage;

    static {
        firstImage = 2131231165;
        secondImage = 2131231166;
        thirdImage = 2131231276;
        fourthImage = 2131231277;
    }
}
