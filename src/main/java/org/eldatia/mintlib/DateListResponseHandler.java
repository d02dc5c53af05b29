package org.eldatia.mintlib;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import app.listeners.LogMessageBuilder;

public final class DateListResponseHandler implements ResponseCallback
{
    public static final String[] jsonKeys;
    public final ReferralHistoryRequest callback;
    
    @Override
    public void onError(final int n, final String s) {
        this.callback.callback.onError(n, s);
    }
    
    @Override
    public void onSuccess(final JSONObject jsonObject) {
        final int loopGuard = DeviceInfo.loopGuard;
        try {
            final JSONArray jsonArray = jsonObject.getJSONArray(DateListResponseHandler.jsonKeys[2]);
            final ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
            final long long1 = Long.parseLong(ApiDataStore.lookup(DateListResponseHandler.jsonKeys[5]));
            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DateListResponseHandler.jsonKeys[1], Locale.getDefault());
            int i = 0;
            while (i < jsonArray.length()) {
                final JSONObject object = jsonArray.getJSONObject(i);
                final HashMap<String, String> hashMap = new HashMap<String, String>();
                hashMap.put(DateListResponseHandler.jsonKeys[7], object.getString(DateListResponseHandler.jsonKeys[4]));
                hashMap.put(DateListResponseHandler.jsonKeys[0], object.getString(DateListResponseHandler.jsonKeys[8]));
                hashMap.put(DateListResponseHandler.jsonKeys[6], simpleDateFormat.format(object.getLong(DateListResponseHandler.jsonKeys[3]) * 1000L - long1));
                list.add(hashMap);
                ++i;
                if (loopGuard != 0) {
                    break;
                }
            }
            this.callback.callback.onSuccessListHashMap(list);
        }
        catch (Exception ex) {
            com.google.android.exoplayer2.analytics.f_2.b(ex, LogMessageBuilder.create(""), this.callback.callback, 0);
        }
    }
    
    public DateListResponseHandler(final ReferralHistoryRequest callback) {
        this.callback = callback;
    }
    
    // XOR-decodes the packed key table
    static {
        final String[] decoded = new String[9];
        String packed = "";
        int limit = 59;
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
                                    ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 112 : 4 : 45 : 19 : 22 : 117
                                    : 114) ^ ch);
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
                            limit = 10;
                            offset = -1;
                            size = '\u0005';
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
