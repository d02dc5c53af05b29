/*
 * Wraps a Volley string request that always uses POST and adds one authentication header, whose
 * name is computed once at class load and whose value is the session token read when Volley asks
 * for headers.
 */
package org.eldatia.mintlib;

import java.util.HashMap;
import java.util.Map;

public final class AuthJsonRequest extends com.android.volley.toolbox.StringRequest {
    public static final String HEADER_NAME;
    public final CompletedOffersRequest session;

    static {
        // Decodes the obfuscated header name.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int pos = 0;
        if (length <= 1 || length > pos) {
            do {
                int keyIndex = pos;
                while (true) {
                    char ch = chars[pos];
                    int mod = keyIndex % 7;
                    // Each character is XORed with one of seven key values picked by its index
                    // modulo 7, so index 9 uses the same key as index 2.
                    chars[pos] = (char) (ch ^ (mod != 0 ? (mod != 1 ? (mod != 2 ? (mod != 3 ? (mod != 4 ? (mod != 5 ? 68 : 78) : 127) : 123) : 40) : 25) : 106));
                    keyIndex++;
                    if (length != 0) {
                        break;
                    }
                    pos = length;
                }
                pos = keyIndex;
            } while (length > pos);
        }

        HEADER_NAME = android.support.v4.media.a_2.g(chars);
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Only this one header is returned; no headers from the superclass are merged in.
        HashMap map = new HashMap();
        map.put(HEADER_NAME, this.session.token);
        return map;
    }

    public AuthJsonRequest(CompletedOffersRequest session, String url, JsonStringResponseListener obj, com.bumptech.glide.load.engine.cache.b_2 errorListener) {
        super(Method.POST, url, obj, errorListener);
        this.session = session;
    }
}
