package org.eldatia.mintlib;

import java.util.HashMap;

import org.json.JSONObject;

import app.listeners.LogMessageBuilder;

public final class MapResponseHandler implements ResponseCallback
{
    public static final String[] jsonKeys;
    public final RefsRequest owner;
    
    public MapResponseHandler(final RefsRequest owner) {
        this.owner = owner;
    }
    
    @Override
    public void onError(final int n, final String s) {
        this.owner.callback.onError(n, s);
    }
    
    @Override
    public void onSuccess(final JSONObject jsonObject) {
        try {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put(MapResponseHandler.jsonKeys[2], jsonObject.getString(MapResponseHandler.jsonKeys[3]));
            hashMap.put(MapResponseHandler.jsonKeys[0], jsonObject.getString(MapResponseHandler.jsonKeys[1]));
            this.owner.callback.onSuccessHashMap(hashMap);
        }
        catch (Exception ex) {
            com.google.android.exoplayer2.analytics.f_2.b(ex, LogMessageBuilder.create(""), this.owner.callback, 0);
        }
    }
    
    // XOR-decodes the packed key table
    static {
        final String[] decoded = new String[4];
        String packed = "";
        int limit = 9;
        int end = -1;
        char size = '\u0004';
        int count = 0;
        outer:
        while (true) {
            int start = end + 1;
            String chunk = packed.substring(start, start + size);
            int pass = -1;
            while (true) {
                final char[] chars = chunk.toCharArray();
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
                            chars[index] = (char) ((slot != 0
                                    ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 111 : 69 : 40 : 23 : 76 : 16
                                    : 48) ^ ch);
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
                        int next;
                        int offset;
                        if (pass != 0) {
                            next = count + 1;
                            decoded[count] = value;
                            end = start + size;
                            if (end < limit) {
                                size = packed.charAt(end);
                                count = next;
                                continue outer;
                            }
                            packed = "";
                            limit = 7;
                            offset = -1;
                            size = '\u0003';
                        } else {
                            next = count + 1;
                            decoded[count] = value;
                            offset = start + size;
                            if (offset >= limit) {
                                jsonKeys = decoded;
                                break outer;
                            }
                            size = packed.charAt(offset);
                        }
                        count = next;
                        start = offset + 1;
                        chunk = packed.substring(start, start + size);
                        pass = 0;
                        break;
                    }
                    pending = 1;
                }
            }
        }
    }
}
