package org.eldatia.mintlib;

import android.content.Context;

import app.listeners.LogMessageBuilder;
import com.android.volley.Response;
import com.google.android.exoplayer2.analytics.f_2;

import org.json.JSONObject;

public final class RegisterResponseListener implements Response.Listener {
    public static final String[] keys;
    public final String key;
    public final ResultCallback callback;
    public final Context context;

    // Decodes the key table.
    static {
        String[] table = new String[8];
        String data = "";
        int end = 37;
        int pos = -1;
        char len = '\u0004';
        int index = 0;
        outer: while (true) {
            int start = pos + 1;
            String part = data.substring(start, start + len);
            int stage = -1;
            while (true) {
                char[] chars = part.toCharArray();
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
                            int mask = 2;
                            if (m != 0) {
                                if (m != 1) {
                                    mask = m != 2 ? m != 3 ? m != 4 ? m != 5 ? 88 : 98 : 69 : 95 : 59;
                                }
                            } else {
                                mask = 118;
                            }
                            chars[k] = (char) (ch ^ mask);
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
                        int nextIndex;
                        int next;
                        if (stage != 0) {
                            nextIndex = index + 1;
                            table[index] = value;
                            pos = start + len;
                            if (pos < end) {
                                len = data.charAt(pos);
                                index = nextIndex;
                                continue outer;
                            }
                            data = "";
                            end = 13;
                            next = -1;
                            len = '\u0006';
                        } else {
                            nextIndex = index + 1;
                            table[index] = value;
                            next = start + len;
                            if (next >= end) {
                                keys = table;
                                break outer;
                            }
                            len = data.charAt(next);
                        }
                        index = nextIndex;
                        start = next + 1;
                        part = data.substring(start, start + len);
                        stage = 0;
                        break;
                    }
                    todo = 1;
                }
            }
        }
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        int mode = DeviceInfo.loopGuard;
        try {
            JSONObject jSONObject = new JSONObject(StringCrypto.unscramble(this.key, response.getString(RegisterResponseListener.keys[0]), false));
            if (jSONObject.has(RegisterResponseListener.keys[7])) {
                if (jSONObject.getInt(RegisterResponseListener.keys[6]) < 1) {
                    this.callback.onError(jSONObject.getInt(RegisterResponseListener.keys[6]), jSONObject.getString(RegisterResponseListener.keys[3]));
                    if (mode == 0) {
                        return;
                    }
                }
            }
            PreferenceStore.storeValue(this.context, RegisterResponseListener.keys[5], jSONObject.getString(RegisterResponseListener.keys[1]));
            PreferenceStore.storeValue(this.context, RegisterResponseListener.keys[4], jSONObject.getString(""));
            this.callback.onSuccess(RegisterResponseListener.keys[2]);
        } catch (Exception e) {
            ResultCallback listener = this.callback;
            f_2.b(e, LogMessageBuilder.start(""), listener, 0);
        }
    }

    public RegisterResponseListener(Context context, String key, ResultCallback listener) {
        this.key = key;
        this.callback = listener;
        this.context = context;
    }
}
