/*
 * Keeps config values in a static in-memory map and turns the JSON array strings in it into lists
 * of string maps for the offer screens. Every reader goes through lookup on the same map, so
 * nothing is found until the values have been stored. It also gives server time from a stored
 * offset, and saves an array to the default preferences under a per-device key.
 */
package org.eldatia.mintlib;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The config values of this run (from the config reply and the stored session values), kept in
 * memory and read by key. Lists in it are JSON arrays of objects.
 */
public final class ApiDataStore {
    // Hidden table: [0] web offer list key, [1] user placeholder of their urls, [40] prefix of the
    // stored array key; the rest are read by the offer screens.
    public static final String[] strings = new String[42];
    /**
     * Lives for the whole process and starts empty on each run, so lookups made before the values
     * are stored return null.
     */
    private static final HashMap<String, String> values = new HashMap<>();

    public static void store(String key, String value) {
        values.put(key, value);
    }

    public static String lookup(String key) {
        return values.get(key);
    }

    /** Now on the server's clock, from the offset that the config reply stored. */
    public static long getServerTime() {
        String offset = lookup(ConfigResponseHandler.STRINGS[16]);
        // A missing offset counts as zero; a non-numeric one makes parseLong throw
        // NumberFormatException. Example: offset "-5000" gives the device clock minus five
        // seconds.
        return System.currentTimeMillis() + (offset == null ? 0L : Long.parseLong(offset));
    }

    public static void saveArrayToPrefs(Context context, JSONArray array) {
        // The key joins strings[40] with the device id, so each device id keeps its own saved
        // array; apply writes asynchronously.
        PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit()
                .putString(strings[40] + DeviceInfo.getDeviceId(context), array.toString()).apply();
    }

    /** The given fields of the entry called name in the list stored under group; empty if none. */
    public static HashMap<String, String> extractValues(String group, String name, String[] fields) {
        HashMap<String, String> result = new HashMap<>();
        // Only the first entry whose name field matches is used; break stops there even if later
        // entries share the name.
        for (HashMap<String, String> entry : parseItemList(group)) {
            if (name.equals(entry.get("name"))) {
                for (String field : fields) {
                    // Fields absent from the entry are left out of the result rather than mapped
                    // to null.
                    if (entry.containsKey(field)) {
                        result.put(field, entry.get(field));
                    }
                }
                break;
            }
        }
        return result;
    }

    /** The list stored under key, one map of its fields per entry; empty if none or unreadable. */
    public static ArrayList<HashMap<String, String>> parseItemList(String key) {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        String json = lookup(key);
        if (json == null) {
            return list;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                HashMap<String, String> item = new HashMap<>();
                Iterator<String> names = object.keys();
                while (names.hasNext()) {
                    String field = names.next();
                    // getString also turns numbers and booleans into text, so every field becomes
                    // a String.
                    item.put(field, object.getString(field));
                }
                list.add(item);
            }
        } catch (Exception e) {
            // One bad element, such as an array item that is not an object, empties the whole
            // list, so callers get all entries or none.
            list.clear();
        }
        return list;
    }

    /** The web offer walls (name, title, url, image), each url made out to this user. */
    public static ArrayList<HashMap<String, String>> buildPlaceholderList(Context context) {
        // The list is parsed fresh on each call, so the url replacement below never changes the
        // stored JSON.
        ArrayList<HashMap<String, String>> list = parseItemList(strings[0]);
        if (list.isEmpty()) {
            return list;
        }
        String user = DeviceInfo.getUserId(context);
        for (HashMap<String, String> item : list) {
            String url = item.get("url");
            if (url != null) {
                // replace swaps every occurrence of the placeholder, not just the first.
                item.put("url", url.replace(strings[1], user));
            }
        }
        return list;
    }
}
