/*
 * Turns a response's items array into a list of string maps, one per entry, and hands the list to
 * the request's listener. A parsing failure is reported to that same listener instead.
 */
package org.eldatia.mintlib;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.listeners.LogMessageBuilder;

public final class JsonItemsParser implements ResponseCallback {
    public static final String ITEMS_KEY;
    public final LeaderboardRequest holder;

    // Decodes the key of the items array.
    static {
        // ITEMS_KEY is built by XOR-ing each character with one of seven masks picked by its
        // position mod 7, and the resulting chars are passed to g.
        char[] chars = "".toCharArray();
        int charCount = chars.length;
        int pos = 0;
        if (charCount <= 1 || charCount > pos) {
            do {
                int key = pos;
                while (true) {
                    char ch = chars[pos];
                    int slot = key % 7;
                    int mask = 21;
                    if (slot != 0) {
                        if (slot != 1) {
                            if (slot != 2) {
                                if (slot != 3) {
                                    if (slot != 4) {
                                        if (slot != 5) {
                                            mask = 45;
                                        }
                                    } else {
                                        mask = 38;
                                    }
                                } else {
                                    mask = 40;
                                }
                            } else {
                                mask = 65;
                            }
                        } else {
                            mask = 127;
                        }
                    }
                    chars[pos] = (char) (ch ^ mask);
                    key++;
                    if (charCount != 0) {
                        break;
                    }
                    pos = charCount;
                }
                pos = key;
            } while (charCount > pos);
        }
        ITEMS_KEY = android.support.v4.media.a_2.g(chars);
    }

    @Override
    public final void onSuccess(final JSONObject result) {
        int guard = DeviceInfo.loopGuard;
        try {
            final JSONArray items = result.getJSONArray(ITEMS_KEY);
            final ArrayList<HashMap<String, String>> collection = new ArrayList<>();
            // Whether the first entry has the position field sets the mode for every entry, and an
            // empty array gives an empty list.
            final boolean positioned = items.length() > 0 && items.getJSONObject(0).has("");
            for (int i = 0; i < items.length(); ++i) {
                final JSONObject json = items.getJSONObject(i);
                final HashMap<String, String> item = new HashMap<>();
                item.put("", json.getString(""));
                item.put("", json.getString(""));
                item.put("", json.getString(""));
                item.put("", json.getString(""));
                item.put("", json.getString(""));
                if (positioned) {
                    // In positioned mode each map is inserted at the index its entry gives, so
                    // each index must be at most the current size. For example 0, 1, 0 works, but
                    // 2 arriving first throws and reaches the catch.
                    collection.add(json.getInt(""), item);
                    if (guard != 0) {
                        collection.add(item);
                    }
                } else {
                    collection.add(item);
                }
                // When guard is nonzero, only the first entry is processed.
                if (guard != 0) {
                    break;
                }
            }
            holder.listener.onSuccessListHashMap(collection);
        } catch (final Exception e) {
            // Any JSON error or out-of-range index lands here, and no partial list is delivered.
            ResultCallback listener = holder.listener;
            com.google.android.exoplayer2.analytics.f_2.b(e, LogMessageBuilder.build(""), listener, 0);
        }
    }

    public JsonItemsParser(final LeaderboardRequest h) {
        holder = h;
    }

    @Override
    public final void onError(final int error, final String message) {
        holder.listener.onError(error, message);
    }
}
