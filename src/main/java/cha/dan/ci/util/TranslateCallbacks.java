/*
 * Uses the application context, so showing the toast needs no activity, only App.onCreate to have
 * run.
 */
package cha.dan.ci.util;

import android.widget.Toast;

import cha.dan.ci.App;

/**
 * The default handling of {@link TranslateCallback}.
 */
public final class TranslateCallbacks {

    /** Shows the failure message as a toast. */
    public static void onFail(TranslateCallback callback, String message) {
        Toast.makeText(App.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
