/*
 * Static, process-wide ad flags: a writable unlocked switch and a closeAd string readable only
 * through its getter.
 */
package cha.dan.ci.ad;

/**
 * The ad settings that gate paid features.
 */
public final class AdSettings {
    /** Set once the user has unlocked the paid features; nothing in the app sets it. */
    public static boolean unlocked;

    /** The remote ad switch ("1" closes the ads); nothing fetches it, so it stays unset. */
    private static String closeAd;

    public static String getCloseAd() {
        return closeAd;
    }
}
