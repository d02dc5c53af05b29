package org.eldatia.mintlib;

import app.listeners.LogMessageBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HistoryParser implements ResponseCallback {
    public static final String[] strings;
    public final HistoryFetcher listener;

    static {
        // Decodes the obfuscated string table.
        String[] decoded = new String[10];
        String packed = "";
        int limit = 78;
        char chunkLength = '\t';
        int end = -1;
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
                            chars[pos] = (char) (ch ^ (mod != 0 ? (mod != 1 ? (mod != 2 ? (mod != 3 ? (mod != 4 ? (mod != 5 ? 12 : 23) : 38) : 5) : 11) : 73) : 20));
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
                            limit = 13;
                            chunkLength = '\u0004';
                            nextEnd = -1;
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
    public final void onSuccess(JSONObject result) {
        int guard = DeviceInfo.loopGuard;
        try {
            String[] strArr = strings;
            String base = ApiDataStore.lookup(strArr[0]);
            ResultCallback informationListener;
            if (base == null) {
                informationListener = this.listener.listener;
                informationListener.onError(0, strArr[3]);
                return;
            }
            long baseTs = Long.parseLong(base);
            JSONArray arr = result.getJSONArray(strings[6]);
            ArrayList<HashMap<String, String>> dataList = new ArrayList();

            for (int i = 0; i < arr.length(); ++i) {
                JSONObject eachResult = arr.getJSONObject(i);
                HashMap<String, String> map = new HashMap();
                map.put(strings[7], eachResult.getString(strings[1]));
                map.put(strings[5], eachResult.getString(strings[9]));
                long timeOffs = Long.parseLong(eachResult.getString(strings[8])) * 1000L;
                long totalTime = baseTs + timeOffs;
                SimpleDateFormat sdf = new SimpleDateFormat(strings[4], Locale.getDefault());
                String formattedResult = sdf.format(new Date(totalTime)).toUpperCase();
                map.put(strings[2], formattedResult);
                dataList.add(map);
                if (guard != 0) {
                    break;
                }
            }

            informationListener = this.listener.listener;
            informationListener.onSuccessListHashMap(dataList);
        } catch (Exception ex) {
            ResultCallback informationListener = this.listener.listener;
            com.google.android.exoplayer2.analytics.f_2.b(ex, LogMessageBuilder.create(""), informationListener, 0);
        }
    }

    public HistoryParser(HistoryFetcher listener) {
        this.listener = listener;
    }

    @Override
    public final void onError(int code, String m) {
        ResultCallback informationListener = this.listener.listener;
        informationListener.onError(code, m);
    }
}
