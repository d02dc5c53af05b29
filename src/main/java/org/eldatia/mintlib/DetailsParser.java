package org.eldatia.mintlib;

import app.listeners.LogMessageBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DetailsParser implements ResponseCallback {
    public static final String[] strings;
    public final GiftListRequest listener;

    static {
        // Decodes the obfuscated string table.
        String[] decoded = new String[23];
        String packed = "";
        int limit = 123;
        int end = -1;
        char chunkLength = '\u0003';
        int count = 0;
        outer:
        while (true) {
            int start = end + 1;
            String chunk = packed.substring(start, start + chunkLength);
            int stage = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                int length = chars.length;
                int pos = 0;
                int pending;
                if (length <= 1) {
                    pending = 1;
                } else {
                    pending = 0;
                }
                while (true) {
                    if (pending != 0) {
                        int keyIndex = pos;
                        while (true) {
                            char ch = chars[pos];
                            int mod = keyIndex % 7;
                            chars[pos] = (char) (ch ^ (mod != 0 ? (mod != 1 ? (mod != 2 ? (mod != 3 ? (mod != 4 ? (mod != 5 ? 25 : 87) : 121) : 56) : 40) : 98) : 71));
                            keyIndex++;
                            if (length != 0) {
                                break;
                            }
                            pos = length;
                        }
                        pos = keyIndex;
                        pending = 0;
                        continue;
                    }
                    if (length <= pos) {
                        String value = android.support.v4.media.a_2.g(chars);
                        int nextCount;
                        int nextEnd;
                        if (stage != 0) {
                            nextCount = count + 1;
                            decoded[count] = value;
                            end = start + chunkLength;
                            if (end < limit) {
                                chunkLength = packed.charAt(end);
                                count = nextCount;
                                continue outer;
                            }
                            packed = "";
                            limit = 18;
                            nextEnd = -1;
                            chunkLength = '\u0007';
                        } else {
                            nextCount = count + 1;
                            decoded[count] = value;
                            nextEnd = start + chunkLength;
                            if (nextEnd >= limit) {
                                strings = decoded;
                                break outer;
                            }
                            chunkLength = packed.charAt(nextEnd);
                        }
                        count = nextCount;
                        start = nextEnd + 1;
                        chunk = packed.substring(start, start + chunkLength);
                        stage = 0;
                        break;
                    }
                    pending = 1;
                }
            }
        }
    }

    @Override
    public final void onSuccess(JSONObject response) {
        int guard = DeviceInfo.loopGuard;
        try {
            ResultCallback resultListener = this.listener.resultListener;
            String[] strArr = strings;
            resultListener.onSuccess(response.getString(strArr[19]));
            JSONArray arr = response.getJSONArray(strArr[0]);
            ArrayList<HashMap<String, String>> dataList = new ArrayList();

            for (int i = 0; i < arr.length(); ++i) {
                JSONObject result = arr.getJSONObject(i);
                HashMap<String, String> res = new HashMap<>();
                res.put(strings[12], result.getString(strings[14]));
                res.put(strings[3], result.getString(strings[9]));
                res.put(strings[2], result.getString(strings[22]));
                res.put(strings[10], result.getString(strings[6]));
                JSONArray subArr = result.getJSONArray(strings[15]);
                for (int j = 0; j < subArr.length(); ++j) {
                    JSONObject subString = subArr.getJSONObject(j);
                    String subStr = subString.getString(strings[18]) + strings[5] + subString.getString(strings[1]) + strings[16] + subString.getString(strings[7]) + strings[16] + subString.getString(strings[8]);
                    res.put(String.valueOf(j), subStr);
                    if (guard != 0) {
                        break;
                    }
                }

                dataList.add(res);
                if (guard != 0) {
                    break;
                }
            }

            JSONArray summaryArr = response.getJSONArray(strings[4]);
            HashMap<String, String> summary = new HashMap();

            for (int k = 0; k < summaryArr.length(); ++k) {
                JSONObject substr = summaryArr.getJSONObject(k);
                String key = String.valueOf(k);
                String[] strs = strings;
                summary.put(key, substr.getString(strs[20]) + strs[13] + substr.getString(strs[17]) + strs[11] + substr.getString(strs[21]));
                if (guard != 0) {
                    break;
                }
            }

            dataList.add(summary);
            resultListener = this.listener.resultListener;
            resultListener.onSuccessListHashMap(dataList);
        } catch (Exception ex) {
            ResultCallback resultListener = this.listener.resultListener;
            com.google.android.exoplayer2.analytics.f_2.b(ex, LogMessageBuilder.create(""), resultListener, 0);
        }
    }

    public DetailsParser(GiftListRequest listener) {
        this.listener = listener;
    }

    @Override
    public final void onError(int code, String m) {
        this.listener.resultListener.onError(code, m);
    }
}
