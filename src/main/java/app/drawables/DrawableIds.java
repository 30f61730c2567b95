/*
 * Exposes three int ids, set in a static block, so they are not compile-time constants.
 */
package app.drawables;

public final class DrawableIds {

    public static final int firstIcon;

    public static final int secondIcon;

    public static final int thirdIcon;

    static {
        firstIcon = 2131230944;
        secondIcon = 2131231205;
        thirdIcon = 2131231334;
    }
}
