package org.eldatia.mintlib;

import android.content.Context;

import java.util.HashMap;

public final class SocialLoginRequest implements ErrorListener {
    public static final String[] LABELS;

    // Decodes the path parts around the sign-in type.
    static {
        String[] labels = new String[2];
        int offset = -1;
        char partLength = '\u0005';
        int index = 0;
        outer:
        while (true) {
            int start = offset + 1;
            char[] chars = androidx.emoji2.text.flatbuffer.a_2.b(start, partLength, "", start);
            int charCount = chars.length;
            int pos = 0;
            int decoding;
            if (charCount <= 1) {
                decoding = 1;
            } else {
                decoding = 0;
            }
            while (true) {
                if (decoding != 0) {
                    int key = pos;
                    while (true) {
                        char ch = chars[pos];
                        int slot = key % 7;
                        chars[pos] = (char) (ch ^ (slot != 0
                                ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 68 : 13 : 22 : 87 : 2 : 31 : 45));
                        key++;
                        if (charCount != 0) {
                            break;
                        }
                        pos = charCount;
                    }
                    pos = key;
                    decoding = 0;
                    continue;
                }
                if (charCount <= pos) {
                    String label = android.support.v4.media.a_2.g(chars);
                    int next = index + 1;
                    labels[index] = label;
                    offset = start + partLength;
                    if (offset < 11) {
                        partLength = "".charAt(offset);
                        index = next;
                        break;
                    }
                    LABELS = labels;
                    break outer;
                }
                decoding = 1;
            }
        }
    }

    public final Context context;
    public final String type;
    public final HashMap params;
    public final ResultCallback callback;

    public SocialLoginRequest(final Context context, final String type, final HashMap params, final ResultCallback callback) {
        this.context = context;
        this.type = type;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onError(final int code, final String message) {
        int guard = DeviceInfo.loopGuard;
        if (code == 1) {
            PreferenceStore.sendPost(
                    context,
                    ApiConfig.baseUrl +
                            LABELS[0] + type + LABELS[1],
                    params, null, true, new SocialLoginHandler(this)
            );
            if (guard == 0) {
                return;
            }
        }
        callback.onError(code, message);
    }
}
