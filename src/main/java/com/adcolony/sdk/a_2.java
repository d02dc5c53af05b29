/*
 * Builds a mutable HashMap holding exactly one entry, key to value, which callers can extend
 * afterwards.
 */
package com.adcolony.sdk;

import java.util.HashMap;

/** Map helpers of the app. */
public final class a_2 {
    /** A new map that holds the one entry key = value. */
    public static HashMap<String, String> c(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
