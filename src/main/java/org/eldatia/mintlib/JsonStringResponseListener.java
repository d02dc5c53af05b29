package org.eldatia.mintlib;

import app.listeners.LogMessageBuilder;
import com.android.volley.Response;
import com.google.android.exoplayer2.analytics.f_2;

import org.json.JSONObject;

public final class JsonStringResponseListener implements Response.Listener {
    public static final String[] keys;

    // Decodes the key table.
    static {
        String[] table = new String[2];
        char len = '\u0006';
        int pos = -1;
        int index = 0;
        outer: while (true) {
            int start = pos + 1;
            char[] chars = androidx.emoji2.text.flatbuffer.a_2.b(start, len, "", start);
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
                                ? m != 1 ? m != 2 ? m != 3 ? m != 4 ? m != 5 ? 91 : 37 : 40 : 78 : 14 : 16 : 29));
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
    public final void onResponse(Object obj) {
        String str2 = (String) obj;
        int mode = DeviceInfo.loopGuard;
        try {
            JSONObject jSONObject = new JSONObject(str2);
            int i = jSONObject.getInt(JsonStringResponseListener.keys[0]);
            String string = jSONObject.getString(JsonStringResponseListener.keys[1]);
            try {
                if (i == 1) {
                    this.parent.callback.onSuccess(string);
                    if (mode == 0) {
                        return;
                    }
                }
                this.parent.callback.onError(i, string);
            } catch (Exception e) {
                throw e;
            }
        } catch (Exception e2) {
            ResultCallback listener = this.parent.callback;
            f_2.b(e2, LogMessageBuilder.start(""), listener, 0);
        }
    }

    public JsonStringResponseListener(final CompletedOffersRequest handler) {
        this.parent = handler;
    }

    public final CompletedOffersRequest parent;
}
