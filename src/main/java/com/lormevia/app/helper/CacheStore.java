/*
 * Holds static maps that outlive any single screen and last only as long as the process.
 */
package com.lormevia.app.helper;

import java.util.HashMap;

/** Lists and entries kept in memory while the app runs, so screens don't load them again. */
public final class CacheStore {
    public static HashMap<String, Object> cache = new HashMap<>();
    public static HashMap<String, Object> listCache = new HashMap<>();
    public static HashMap<String, Object> entryCache = new HashMap<>();

    private CacheStore() {
    }

    /** The value cached under key, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key) {
        // Reads only cache, not listCache or entryCache. Because the cast is unchecked, a wrong T
        // fails with ClassCastException where the caller uses the value.
        return (T) cache.get(key);
    }
}
