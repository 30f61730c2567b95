/*
 * translate starts a thread that calls request, then hands either the text or the failure message
 * to the callback on the UI thread. request builds the query URL, requires status 200 and reads
 * the whole body as UTF-8.
 */
package cha.dan.ci.util;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Translates text through a translation web service: GET {serviceUrl}?q=TEXT&from=LANG&to=LANG
 * answers the translation as plain UTF-8 text.
 */
public final class Translator {
    /** The service's address; the system property translator.url sets it. */
    public static String serviceUrl = System.getProperty("translator.url");

    /**
     * Sends the text off the UI thread and calls the callback back on the fragment's UI thread,
     * unless the fragment has left its activity or lost its view by then.
     */
    public static void translate(Fragment fragment, String text, String from, String to, TranslateCallback callback) {
        // A new thread for every call and no queue, so overlapping calls may answer in any order.
        new Thread(() -> {
            String translation = null;
            String failure = null;
            try {
                translation = request(text, from, to);
            } catch (IOException e) {
                failure = "翻译失败：" + e.getMessage();
            }
            // A fragment detached meanwhile has no activity; the result is then dropped and the
            // callback never runs.
            Activity activity = fragment.getActivity();
            if (activity == null) {
                return;
            }
            // Copied into final locals because the lambda below can only capture effectively final
            // variables.
            final String result = translation;
            final String message = failure;
            activity.runOnUiThread(() -> {
                if (fragment.getView() == null) {
                    return;
                }
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFail(message);
                }
            });
        }).start();
    }

    private static String request(String text, String from, String to) throws IOException {
        // serviceUrl comes from the system property when the class loads; while it is null every
        // request fails with this message instead of connecting.
        if (serviceUrl == null) {
            throw new IOException("没有设置翻译服务");
        }
        // Only the text is URL-encoded, in form style, so "a b&c" becomes q=a+b%26c; from and to
        // are appended as given.
        URL url = new URL(serviceUrl + "?q=" + URLEncoder.encode(text, "UTF-8") + "&from=" + from + "&to=" + to);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // Reads until read returns -1 at the end of the body.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
