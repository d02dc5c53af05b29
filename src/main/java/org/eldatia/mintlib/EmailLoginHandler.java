package org.eldatia.mintlib;

import app.listeners.LogMessageBuilder;
import com.google.android.exoplayer2.analytics.f_2;

import org.json.JSONObject;

public final class EmailLoginHandler implements ResponseCallback {
    public static final String[] keys;

    // Decodes the key table.
    static {
        String[] table = new String[4];
        String data = "";
        int end = 11;
        int pos = -1;
        char len = '\u0003';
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
                            chars[k] = (char) ((m != 0
                                    ? m != 1 ? m != 2 ? m != 3 ? m != 4 ? m != 5 ? 66 : 3 : 72 : 70 : 8 : 117 : 61)
                                    ^ ch);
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
                            end = 12;
                            next = -1;
                            len = '\u0007';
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
    public final void onSuccess(JSONObject jSONObject) {
        try {
            PreferenceStore.storeValue(this.holder.context, EmailLoginHandler.keys[3], jSONObject.getString(EmailLoginHandler.keys[1]));
            PreferenceStore.storeValue(this.holder.context, EmailLoginHandler.keys[0], jSONObject.getString(""));
            this.holder.callback.onSuccess(EmailLoginHandler.keys[2]);
        } catch (Exception e) {
            ResultCallback present = this.holder.callback;
            f_2.b(e, LogMessageBuilder.start(""), present, 0);
        }
    }

    public final EmailLoginRequest holder;

    public EmailLoginHandler(EmailLoginRequest callbackHolder) {
        this.holder = callbackHolder;
    }

    @Override
    public final void onError(int i, String str) {
        this.holder.callback.onError(i, str);
    }
}
