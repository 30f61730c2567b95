/*
 * Translator.translate calls one of the two methods at most once per request.
 */
package cha.dan.ci.util;

/**
 * Receives a translation, or the reason it failed, on the UI thread.
 */
public interface TranslateCallback {
    void onSuccess(String translation);

    /** {@link TranslateCallbacks#onFail} is the default handling. */
    void onFail(String message);
}
