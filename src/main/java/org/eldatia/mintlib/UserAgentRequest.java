/*
 * A Volley POST string request that adds a single header, named by PARAM_KEY, carrying the
 * paramValue of the HeaderValue given at construction. Responses go to the supplied y2 listener.
 */
package org.eldatia.mintlib;

import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public final class UserAgentRequest extends StringRequest {
    /**
     * Computed once at class load by XORing each char with one of seven keys picked by index mod
     * 7, then passed through a_2.g.
     */
    public static final String PARAM_KEY;
    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char ch = chars[i];
            switch (i % 7) {
                case 0:
                    ch = (char) (ch ^ 0x12);
                    break;
                case 1:
                    ch = (char) (ch ^ 0x71);
                    break;
                case 2:
                    ch = (char) (ch ^ 0x0e);
                    break;
                case 3:
                    ch = (char) (ch ^ 0x71);
                    break;
                case 4:
                    ch = (char) (ch ^ 0x0a);
                    break;
                case 5:
                    ch = (char) (ch ^ 0x37);
                    break;
                case 6:
                    ch = (char) (ch ^ 0x1f);
                    break;
            }
            chars[i] = ch;
        }
        PARAM_KEY = android.support.v4.media.a_2.g(chars);
    }

    public final HeaderValue   params;

    public UserAgentRequest(HeaderValue configParams, String url, com.adcolony.sdk.y2 successCallback) {

        // The base class receives null as its error listener, so a failure of this request is
        // delivered to no listener from here.
        super(Method.POST, url, successCallback, null);

        this.params = configParams;

    }

    @Override

    public final Map<String, String> getHeaders() {

        // A new map is built on each call and replaces the base headers, so this one header is the
        // only custom header sent.
        Map<String, String> headers = new HashMap<>();

        // paramValue is read at send time rather than at construction, so a change to it before
        // dispatch is picked up.
        headers.put(PARAM_KEY, params.paramValue);

        return headers;

    }

}
