package org.eldatia.mintlib;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ParamsRequest2 extends com.android.volley.toolbox.JsonObjectRequest {
    public static final String paramName;
    public final PPV session;
    
    @Override
    public final Map<String, String> getHeaders() {
        final HashMap map = new HashMap();
        map.put(ParamsRequest2.paramName, DeviceInfo.getSessionToken(this.session));
        return map;
    }
    
    public ParamsRequest2(final PPV session, final String s, final JSONObject jsonObject, final ActivityRedirectHandler listener, final ErrorViewHandler errorListener) {
        super(s, jsonObject, listener, errorListener);
        this.session = session;
    }
    
    // XOR-decodes the stored key
    static {
        final char[] chars = "".toCharArray();
        final int length = chars.length;
        int index = 0;
        if (length <= 1 || length > index) {
            do {
                int position = index;
                while (true) {
                    final char ch = chars[index];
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
