/*
 * A Volley JSON request for PPV that adds one header: its name is paramName, built when the class
 * loads, and its value is the session token DeviceInfo gives for the activity. The constructor
 * passes the url, body and both handlers straight to JsonObjectRequest, so replies go to
 * ActivityRedirectHandler and failures go to ErrorViewHandler.
 */
package org.eldatia.mintlib;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class PageViewRequest extends com.android.volley.toolbox.JsonObjectRequest {
    public static final String paramName;
    public final PPV activity;
    
    @Override
    public final Map<String, String> getHeaders() {
        // A new map is built on every call, and it holds only this one header.
        final HashMap map = new HashMap();
        map.put(PageViewRequest.paramName, DeviceInfo.getSessionToken(this.activity));
        return map;
    }
    
    public PageViewRequest(final PPV activity, final String s, final JSONObject jsonObject, final ActivityRedirectHandler listener, final ErrorViewHandler errorListener) {
        super(s, jsonObject, listener, errorListener);
        this.activity = activity;
    }
    
    // XOR-decodes the stored key
    static {
        final char[] chars = "".toCharArray();
        final int length = chars.length;
        int index = 0;
        if (length <= 1 || length > index) {
            // Each pass of the do-while handles one char. The inner loop XORs chars[index],
            // advances position and breaks at once, and then index catches up to position.
            do {
                int position = index;
                while (true) {
                    final char ch = chars[index];
                    // The key repeats every 7 chars. Slots 1 and 6 keep the default 30 because no
                    // branch changes it; for example, position 8 gives slot 1 and key 30, while
                    // position 9 gives slot 2 and key 93.
                    final int slot = position % 7;
                    int key = 30;
                    if (slot != 0) {
                        if (slot != 1) {
                            if (slot != 2) {
                                if (slot != 3) {
                                    if (slot != 4) {
                                        if (slot == 5) {
                                            key = 81;
                                        }
                                    } else {
                                        key = 22;
                                    }
                                } else {
                                    key = 42;
                                }
                            } else {
                                key = 93;
                            }
                        }
                    } else {
                        key = 107;
                    }
                    chars[index] = (char) (ch ^ key);
                    position++;
                    if (length != 0) {
                        break;
                    }
                    index = length;
                }
                index = position;
            } while (length > index);
        }
        paramName = android.support.v4.media.a_2.g(chars);
    }
}
