/*
 * Walks a JSON object along a path of keys joined by separator and returns the last value as text.
 */
package org.eldatia.mintlib;

import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a value from a JSON reply by a path of keys, as the offer wall configs give them. */
public final class JsonFieldReader {
    // Hidden: the separator between the keys of a path.
    public static String separator;
    // The ids of the offers that this user has done, between separators (from CompletedOffersRequest).
    public static String excluded;

    /** The value at path: text as is, an object or array as its JSON text. */
    public static String read(JSONObject json, String path) throws JSONException {
        // Pattern.quote makes the separator literal. With separator "." (example), "a.b.c" walks
        // into a, then into b, then reads c; a path with no separator reads a top-level key.
        String[] names = path.split(Pattern.quote(separator));
        JSONObject object = json;
        for (int i = 0; i < names.length - 1; i++) {
            object = object.getJSONObject(names[i]);
        }
        // A missing key or a non-object on the way throws JSONException to the caller.
        return object.get(names[names.length - 1]).toString();
    }
}
