package org.eldatia.mintlib;

import org.json.JSONObject;

public final class TokenResponseListener implements ResponseCallback {

    public final ApiRequest owner;

    public static final String[] strings;

    static {
        // The first segment is 6 chars long; each later segment is prefixed by a char holding its length.
        String[] decoded = new String[2];
        int index = 0;
        int start = 0;
        char length = '\u0006';
        while (true) {
            char[] chars = androidx.emoji2.text.flatbuffer.a_2.b(start, length, "", start);
            // Each char is XOR-ed with a mask that repeats every 7 positions.
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0: mask = 7; break;
                    case 1: mask = 72; break;
                    case 2: mask = 3; break;
                    case 3: mask = 83; break;
                    case 4: mask = 35; break;
                    case 5: mask = 102; break;
                    default: mask = 74; break;
                }
                chars[i] = (char) (chars[i] ^ mask);
            }
            decoded[index++] = android.support.v4.media.a_2.g(chars);
            int next = start + length;
            if (next >= 13) {
                break;
            }
            length = "".charAt(next);
            start = next + 1;
        }
        strings = decoded;
    }

    public TokenResponseListener(ApiRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        try {
            if (result.has(strings[0])) {
                owner.listener.onSuccess(result.getString(strings[1]));
            } else {
                owner.listener.onError(0, "");
            }
        } catch (Exception e) {
            ResultCallback listener = owner.listener;
            com.google.android.exoplayer2.analytics.f_2.b(e, new StringBuilder(""), listener, 0);
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        owner.listener.onError(errorCode, message);
    }
}
