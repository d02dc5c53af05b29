package org.eldatia.mintlib;

import org.json.JSONObject;

import app.listeners.LogMessageBuilder;

public final class StringResultHandler implements ResponseCallback
{
    public static final String[] jsonKeys;
    public final ProfileSaveRequest callback;
    
    @Override
    public void onError(final int n, final String s) {
        this.callback.callback.onError(n, s);
    }
    
    @Override
    public void onSuccess(final JSONObject jsonObject) {
        try {
            if (jsonObject.getInt(StringResultHandler.jsonKeys[0]) == 1) {
                this.callback.callback.onSuccess(jsonObject.getString(StringResultHandler.jsonKeys[1]));
            } else {
                this.callback.callback.onError(jsonObject.getInt(StringResultHandler.jsonKeys[0]), jsonObject.getString(StringResultHandler.jsonKeys[1]));
            }
        }
        catch (Exception ex) {
            com.google.android.exoplayer2.analytics.f_2.b(ex, LogMessageBuilder.create(""), this.callback.callback, 0);
        }
    }
    
    public StringResultHandler(final ProfileSaveRequest callback) {
        this.callback = callback;
    }
    
    // XOR-decodes the packed key table
    static {
        final String[] decoded = new String[2];
        char size = '\u0006';
        int end = -1;
        int count = 0;
        outer:
        while (true) {
            final int start = end + 1;
            final char[] chars = androidx.emoji2.text.flatbuffer.a_2.b(start, size, "", start);
            final int length = chars.length;
            int index = 0;
            int pending;
            if (length <= 1) {
                pending = 1;
            } else {
                pending = 0;
            }
            while (true) {
                if (pending != 0) {
                    int position = index;
                    while (true) {
                        final char ch = chars[index];
                        final int slot = position % 7;
                        chars[index] = (char) (ch ^ (slot != 0
                                ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 111 : 54 : 47 : 45 : 57 : 107 : 40));
                        position++;
                        if (length != 0) {
                            break;
                        }
                        index = length;
                    }
                    index = position;
                    pending = 0;
                    continue;
                }
                if (length <= index) {
                    final String value = android.support.v4.media.a_2.g(chars);
                    final int next = count + 1;
                    decoded[count] = value;
                    end = start + size;
                    if (end < 14) {
                        size = "".charAt(end);
                        count = next;
                        break;
                    }
                    jsonKeys = decoded;
                    break outer;
                }
                pending = 1;
            }
        }
    }
}
