/*
 * One shared instance reads one JSON asset per query with Gson; nothing is cached, so each call
 * opens the file again.
 */
package cha.dan.ci.lz;

import cha.dan.ci.App;
import cha.dan.ci.entity.FontStrokeDataBean;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a character's stroke data from assets/strokes/, one JSON file a character, named by its
 * code point in hex (汉 is strokes/6c49.json).
 */
public final class StrokeDataManager {
    private static final StrokeDataManager INSTANCE = new StrokeDataManager();
    private final Gson gson = new Gson();

    public static StrokeDataManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the stroke data of the text's first character, or null when there is none.
     */
    public FontStrokeDataBean query(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        // codePointAt keeps a surrogate pair whole; the hex is lowercase and unpadded, so a code
        // point above 0xFFFF gives a five-digit name.
        String name = "strokes/" + Integer.toHexString(text.codePointAt(0)) + ".json";
        try (Reader reader = new InputStreamReader(App.getContext().getAssets().open(name), StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, FontStrokeDataBean.class);
        } catch (IOException e) {
            // A character without a file gives null, the same as empty input.
            return null;
        }
    }
}
