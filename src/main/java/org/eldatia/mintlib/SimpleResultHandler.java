package org.eldatia.mintlib;

import app.listeners.LogMessageBuilder;
import com.google.android.exoplayer2.analytics.f_2;

import org.json.JSONObject;

public final class SimpleResultHandler implements ResponseCallback {
    public static final String[] keys;

    // Decodes the key table.
    static {
        String[] table = new String[2];
        char len = '\u0007';
        int pos = -1;
        int index = 0;
        outer: while (true) {
            int start = pos + 1;
            char[] chars = androidx.emoji2.text.flatbuffer.a_2.b(start, len,
                    "", start);
            int count = chars.length;
            int k = 0;
            int todo;
            if (count <= 1) {
                todo = 1;
            } else {
                todo = 0;
            }
            while (true) {
                if (todo != 0) {
                    int n = k;
                    while (true) {
                        char ch = chars[k];
                        int m = n % 7;
                        chars[k] = (char) (ch ^ (m != 0
                                ? m != 1 ? m != 2 ? m != 3 ? m != 4 ? m != 5 ? 44 : 127 : 97 : 29 : 16 : 118 : 106));
                        n++;
                        if (count != 0) {
                            break;
                        }
                        k = count;
                    }
                    k = n;
                    todo = 0;
                    continue;
                }
                if (count <= k) {
                    String value = android.support.v4.media.a_2.g(chars);
                    int nextIndex = index + 1;
                    table[index] = value;
                    pos = start + len;
                    if (pos < 14) {
                        len = "".charAt(pos);
                        index = nextIndex;
                        break;
                    }
                    keys = table;
                    break outer;
                }
                todo = 1;
            }
        }
    }

    @Override
    public final void onSuccess(JSONObject jSONObject) {
        try {
            if (jSONObject.getInt(SimpleResultHandler.keys[1]) == 1) {
                this.callbacks.callback.onSuccess(jSONObject.getString(SimpleResultHandler.keys[0]));
            } else {
                this.callbacks.callback.onError(jSONObject.getInt(SimpleResultHandler.keys[1]), jSONObject.getString(SimpleResultHandler.keys[0]));
            }
        } catch (Exception e) {
            ResultCallback present = this.callbacks.callback;
            f_2.b(e, LogMessageBuilder.start(""), present, 0);
        }
    }

    public final RedeemRequest callbacks;

    public SimpleResultHandler(RedeemRequest request) {
        this.callbacks = request;
    }

    @Override
    public final void onError(int i, String str) {
        this.callbacks.callback.onError(i, str);
    }
}
