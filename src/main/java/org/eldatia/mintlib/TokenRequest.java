/*
 * A Volley JSON object request that sends the given body to the URL and attaches the token as a
 * single header when one is present.
 */
package org.eldatia.mintlib;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class TokenRequest extends com.android.volley.toolbox.JsonObjectRequest {
    /**
     * Header name for the token, built once in the static block by XOR-ing each character with a
     * position-based mask.
     */
    public static final String TOKEN_PARAM;

    public final String token;

    // Decodes the token parameter name.
    static {
        char[] chars = "".toCharArray();
        int charCount = chars.length;
        int pos = 0;
        if (charCount <= 1 || charCount > pos) {
            do {
                int key = pos;
                while (true) {
                    char ch = chars[pos];
                    int slot = key % 7;
                    chars[pos] = (char) (ch ^ (slot != 0
                            ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 6 : 93 : 111 : 23 : 18 : 28 : 118));
                    key++;
                    if (charCount != 0) {
                        break;
                    }
                    pos = charCount;
                }
                pos = key;
            } while (charCount > pos);
        }
        TOKEN_PARAM = android.support.v4.media.a_2.g(chars);
    }

    public TokenRequest(
            final String url, final JSONObject json, final PrefsJsonListener callback,
            final CallbackErrorListener listener, final String token
    ) {
        super(url, json, callback, listener);
        this.token = token;
    }

    /**
     * Builds a fresh map on each call, and with a null token the map is empty, so no token header
     * is added.
     */
    @Override
    public final Map<String, String> getHeaders() {
        final HashMap params = new HashMap<>();
        if (token != null) params.put(TOKEN_PARAM, token);
        return params;
    }
}
