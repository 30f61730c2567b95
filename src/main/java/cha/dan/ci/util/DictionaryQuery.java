/*
 * The whole file is parsed once, on the first search, and kept for the process; each search then
 * scans every entry.
 */
package cha.dan.ci.util;

import cha.dan.ci.App;
import cha.dan.ci.entity.DictionaryModel;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Looks characters up in the dictionary data file, assets/dictionary.json.
 */
public final class DictionaryQuery {
    private static List<DictionaryModel> entries;

    /**
     * Returns the entries whose word is the given text; an empty list when there are none.
     */
    public static List<DictionaryModel> search(String word) {
        List<DictionaryModel> found = new ArrayList<>();
        for (DictionaryModel model : entries()) {
            // Exact match on the whole word: nothing is trimmed, and only equal strings count.
            if (model.getWord().equals(word)) {
                found.add(model);
            }
        }
        return found;
    }

    /**
     * static synchronized locks DictionaryQuery.class, so concurrent first callers wait while one
     * parses the file, and later calls also take the lock briefly.
     */
    private static synchronized List<DictionaryModel> entries() {
        if (entries == null) {
            try (Reader reader = new InputStreamReader(App.getContext().getAssets().open("dictionary.json"), StandardCharsets.UTF_8)) {
                // Arrays.asList wraps the array as a fixed-size list.
                entries = Arrays.asList(new Gson().fromJson(reader, DictionaryModel[].class));
            } catch (IOException e) {
                throw new IllegalStateException("dictionary.json is missing from the assets", e);
            }
        }
        return entries;
    }
}
