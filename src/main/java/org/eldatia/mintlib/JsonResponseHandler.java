/*
 * Checks a key string nested inside a JSON response and reports every outcome through the
 * ErrorListener's onError. Code 1 means a key matched the pattern in responseKeys[2]; code -9
 * means a missing, empty or non-matching key. A matching key sets DeviceInfo.enabled and is stored
 * in ApiConfig.prefs under responseKeys[3], passed through StringCrypto.encrypt first. Any
 * exception during parsing also ends in code -9, with the exception message passed through
 * ApiConfig.formatError.
 */
package org.eldatia.mintlib;

import com.android.volley.Response;

import org.json.JSONObject;

public final class JsonResponseHandler implements Response.Listener<JSONObject> {
    public final ErrorListener callback;

    public JsonResponseHandler(ErrorListener errorListener) {
        callback = errorListener;
    }

    @Override
    public final void onResponse(JSONObject val) {
        try {
            // responseKeys[1] names the outer object and responseKeys[0] names the field inside
            // it. If either is absent, the call throws and control lands in the catch.
            String key = val.getJSONObject(responseKeys[1]).getString(responseKeys[0]);
            if (key.equals("")) {
                callback.onError(-9, DeviceInfo.STRINGS[18] + DeviceInfo.STRINGS[32]);
                // When DeviceInfo.loopGuard is zero the method stops here. Otherwise it goes on to
                // the pattern check, and the listener receives a second onError.
                if (DeviceInfo.loopGuard == 0) return;
            }
            if (key.matches(responseKeys[2])) {
                DeviceInfo.enabled = true;
                String encrypted = StringCrypto.encrypt(key);
                ApiConfig.prefs.edit().putString(responseKeys[3], encrypted).apply();
                // Success is signalled through onError with code 1 and an empty message, so
                // listeners must treat code 1 as the good case.
                callback.onError(1, "");
                if (DeviceInfo.loopGuard == 0) return;
            }
            // Reached when the key neither is empty nor matches the pattern (with loopGuard zero),
            // so the key itself is reported as the error text.
            callback.onError(-9, ApiConfig.formatError(key));
        } catch (Exception e) {
            callback.onError(-9, ApiConfig.formatError(e.getMessage()));
        }
    }

    public static final String[] responseKeys;
    static {
        // Two encoded blocks of chunks; every chunk but the first of a block is prefixed by its length.
        String[] dec = new String[4];
        String enc = "";
        int end = 12;
        int len = 5;
        int idx = -1;
        int count = 0;
        boolean second = false;
        while (true) {
            int begin = idx + 1;
            char[] chars = enc.substring(begin, begin + len).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                char c = chars[k];
                switch (k % 7) {
                    case 0: c ^= 16;  break;
                    case 1: c ^= 24;  break;
                    case 2: c ^= 111; break;
                    case 3: c ^= 106; break;
                    case 4: c ^= 77;  break;
                    case 5: c ^= 125; break;
                    case 6: c ^= 40;  break;
                }
                chars[k] = c;
            }
            dec[count++] = android.support.v4.media.a_2.g(chars);
            idx = begin + len;
            // Example: with a starting len of 5, the first chunk takes chars 0 to 4 and idx
            // becomes 5. Because 5 < 12, the char at index 5 supplies the next chunk's length, and
            // that chunk starts at index 6.
            if (idx < end) {
                len = enc.charAt(idx);
                continue;
            }
            // After the first block ends, the loop restarts exactly once on the second block.
            // count keeps running across both, so the two blocks must yield four chunks in total
            // or the store into dec overflows.
            if (second) {
                break;
            }
            second = true;
            enc = "";
            end = 25;
            len = 16;
            idx = -1;
        }
        responseKeys = dec;
    }
}
