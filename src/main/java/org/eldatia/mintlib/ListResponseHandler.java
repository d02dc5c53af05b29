/*
 * Turns a Volley string body into a list of item maps, using field names held in the
 * ConfigRequest's JSON, and delivers it to params.callback.source.listener.onSuccessListHashMap.
 * The root key from the config decides how the body is read. It may be a bare array, an array
 * found by a JsonFieldReader path, or an array under a top-level key. Each entry becomes one map
 * of strings, and entries whose key is in JsonFieldReader.excluded are skipped. Amounts are
 * multiplied by ApiConfig.amountMultiplier and divided by an optional scale. A missing array or
 * any exception is reported through params.callback.c.
 */
package org.eldatia.mintlib;

import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.listeners.LogMessageBuilder;

public final class ListResponseHandler implements Response.Listener<String> {
    public final ConfigRequest params;
    public final boolean scaleEnabled;

    public ListResponseHandler(ConfigRequest configParams,
                               boolean     enabled) {
        params        = configParams;
        scaleEnabled  = enabled;
    }


    @Override
    public final void onResponse(String body) {
        try {
            float      scale   = 1.0F;
            JSONObject rootObj = params.json;
            // The config value under keyNames[18] chooses the parse mode in the block below and is
            // also used as the lookup key or path.
            String     rootKey = rootObj.getString(keyNames[18]);
            JSONArray  feed;

            // In this labeled block, each break parse carries the chosen feed on to item building,
            // while each return ends the call after an error report.
            parse: {
                if (rootKey.equals(keyNames[5])) {
                    feed = new JSONArray(body);
                    if (DeviceInfo.loopGuard == 0) break parse;
                }

                JSONObject root = new JSONObject(body);

                if (rootKey.contains("")) {
                    feed = new JSONArray(JsonFieldReader.read(root, rootKey));
                    if (!scaleEnabled) break parse;
                    // The scale is read only when scaleEnabled is true. The JSON text at path
                    // keyNames[13] is parsed and its keyNames[20] field becomes a float; otherwise
                    // scale stays 1.0.
                    scale = Float.parseFloat(new JSONObject(
                            JsonFieldReader.read(root, keyNames[13])).getString(keyNames[20]));
                    if (DeviceInfo.loopGuard == 0) break parse;
                }

                // If the top-level object lacks rootKey, keyNames[21] is reported and no list is
                // delivered.
                if (!root.has(rootKey)) {
                    params.callback.c(keyNames[21]);
                    return;
                }
                feed = root.getJSONArray(rootKey);
                // When DeviceInfo.loopGuard is nonzero, this path also reports keyNames[21] and
                // returns, even though the array was found.
                if (DeviceInfo.loopGuard != 0) {
                    params.callback.c(keyNames[21]);
                    return;
                }
            }

            ArrayList<HashMap<String,String>> items = new ArrayList<>();
            int i = 0;
            while (i < feed.length()) {
                JSONObject entry  = feed.getJSONObject(i);
                JSONObject rules  = params.json;

                String itemKey = JsonFieldReader.read(
                        entry,
                        rules.getString(keyNames[6]));
                // Entries whose key appears in JsonFieldReader.excluded are dropped, so the output
                // list can be shorter than the feed.
                if (!JsonFieldReader.excluded.contains("" + itemKey + "")) {
                    HashMap<String,String> item = new HashMap<>();
                    item.put(keyNames[7], itemKey);
                    item.put(keyNames[4], JsonFieldReader.read(
                            entry,
                            params.json.getString(keyNames[22])));
                    item.put(keyNames[10], JsonFieldReader.read(
                            entry,
                            params.json.getString(keyNames[11])));

                    // Example: a raw value of 2.5 with a multiplier of 100 and scale 1.0 gives
                    // 250, and with scale 2.0 it gives 125. The cast truncates toward zero, so 0.9
                    // becomes 0. A scale of 0 gives infinity, which the cast clamps to
                    // Integer.MAX_VALUE. A non-numeric field throws into the catch.
                    int amount = (int) (Float.parseFloat(JsonFieldReader.read(
                            entry,
                            params.json.getString(keyNames[17])))
                            * ApiConfig.amountMultiplier / scale);
                    item.put(keyNames[0], String.valueOf(amount));

                    item.put(keyNames[23], JsonFieldReader.read(
                            entry,
                            params.json.getString(keyNames[19])));

                    // Optionally append a template with its placeholders filled in
                    String linkValue = JsonFieldReader.read(
                            entry,
                            params.json.getString(keyNames[3]));
                    // The template is appended unless the config field keyNames[15] equals
                    // keyNames[1]. It receives four values from ApiConfig: the user id, two
                    // settings and a saved preference.
                    if (!params.json.getString(keyNames[15])
                            .equals(keyNames[1])) {
                        linkValue = linkValue
                                + params.json.getString(keyNames[14])
                                .replace(keyNames[12], ApiConfig.userId)
                                .replace(keyNames[16], ApiConfig.firstSetting)
                                .replace(keyNames[2], ApiConfig.secondSetting)
                                .replace(keyNames[8], ApiConfig.savedPreference);
                    }
                    item.put(keyNames[9], linkValue);

                    items.add(item);
                }
                i++;
                // A nonzero DeviceInfo.loopGuard ends the loop after the first entry.
                if (DeviceInfo.loopGuard != 0) break;
            }

            // The list is delivered even when it is empty, for example when the feed has no
            // entries or every entry was excluded.
            params.callback.source.listener.onSuccessListHashMap(items);
        } catch (Exception e) {
            // Any exception, including a JSON parse error or a missing config field, is reported
            // with its message appended to a fresh log builder.
            params.callback.c(LogMessageBuilder.create("").append(e.getMessage()).toString());
        }
    }


    /**
     * Uses the same chunked decoding as JsonResponseHandler but with its own XOR keys. The first
     * block spans 255 chars and starts with a 6-char chunk; the second spans 21 and starts with
     * 15. Together they must fill exactly 24 entries.
     */
    public static final String[] keyNames;
    static {
        // Two encoded blocks of chunks; every chunk but the first of a block is prefixed by its length.
        String[] dec = new String[24];
        String enc = "";
        int end = 255;
        int len = 6;
        int idx = -1;
        int count = 0;
        boolean second = false;
        while (true) {
            int begin = idx + 1;
            char[] chars = enc.substring(begin, begin + len).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                char c = chars[k];
                switch (k % 7) {
                    case 0: c ^= 92;  break;
                    case 1: c ^= 5;   break;
                    case 2: c ^= 87;  break;
                    case 3: c ^= 56;  break;
                    case 4: c ^= 113; break;
                    case 5: c ^= 97;  break;
                    case 6: c ^= 110; break;
                }
                chars[k] = c;
            }
            dec[count++] = android.support.v4.media.a_2.g(chars);
            idx = begin + len;
            if (idx < end) {
                len = enc.charAt(idx);
                continue;
            }
            if (second) {
                break;
            }
            second = true;
            enc = "";
            end = 21;
            len = 15;
            idx = -1;
        }
        keyNames = dec;
    }
}
