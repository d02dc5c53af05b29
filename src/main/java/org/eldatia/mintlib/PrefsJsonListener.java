package org.eldatia.mintlib;

import android.content.Context;
import android.preference.PreferenceManager;

import com.android.volley.Response;

import org.json.JSONObject;

public final class PrefsJsonListener implements Response.Listener {

    public final boolean encrypted;

    public final Context context;

    public final ResponseCallback callback;

    public static final String[] keys;

    // Decodes the key table.
    static {
        String[] table = new String[6];
        String data = "";
        int pos = -1;
        char len = '\u0004';
        int index = 0;
        int end = 27;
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
                            chars[k] = (char) (ch ^ (m != 0
                                    ? m != 1 ? m != 2 ? m != 3 ? m != 4 ? m != 5 ? 17 : 27 : 119 : 15 : 93 : 106
                                    : 38));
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
                        int next;
                        if (stage != 0) {
                            int nextIndex = index + 1;
                            table[index] = value;
                            pos = start + len;
                            if (pos < end) {
                                len = data.charAt(pos);
                                index = nextIndex;
                                continue outer;
                            }
                            data = "";
                            next = -1;
                            len = '\u0006';
                            index = nextIndex;
                            end = 11;
                        } else {
                            int nextIndex = index + 1;
                            table[index] = value;
                            next = start + len;
                            if (next >= end) {
                                keys = table;
                                break outer;
                            }
                            len = data.charAt(next);
                            index = nextIndex;
                        }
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
        JSONObject jSONObject = (JSONObject) obj;
        int mode = DeviceInfo.loopGuard;
        try {
            if (encrypted) {
                String string = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString(PrefsJsonListener.keys[0], null);
                String string2 = jSONObject.getString(PrefsJsonListener.keys[5]);
                jSONObject = new JSONObject(StringCrypto.unscramble(string, string2, false));
            }
            try {
                if (jSONObject.has(PrefsJsonListener.keys[1])) {
                    if (jSONObject.getInt(PrefsJsonListener.keys[4]) < 1) {
                        this.callback.onError(jSONObject.getInt(PrefsJsonListener.keys[4]), jSONObject.getString(PrefsJsonListener.keys[3]));
                        return;
                    }
                }
            } catch (Exception e) {
                throw e;
            }
            this.callback.onSuccess(jSONObject);
            return;
        } catch (Exception e2) {
            if (this.encrypted) {
                try {
                    this.callback.onError(jSONObject.getInt(PrefsJsonListener.keys[4]), jSONObject.getString(PrefsJsonListener.keys[2]));
                    return;
                } catch (Exception e3) {
                    try {
                        this.callback.onError(0, "" + e3.getMessage());
                        if (mode == 0) {
                            return;
                        }
                    } catch (Exception e4) {
                        throw e4;
                    }
                }
            }
            try {
                this.callback.onError(0, "" + e2.getMessage());
            } catch (Exception e5) {
                throw e5;
            }
        }
    }

    public PrefsJsonListener(boolean encrypted, Context context, ResponseCallback callback) {
        this.encrypted = encrypted;
        this.context = context;
        this.callback = callback;
    }
}
