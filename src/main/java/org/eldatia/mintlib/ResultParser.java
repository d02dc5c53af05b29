package org.eldatia.mintlib;

import app.listeners.LogMessageBuilder;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResultParser implements Response.Listener {
    public static final String[] strings;
    public final GiftListRequest listener;

    static {
        // Decodes the obfuscated string table.
        String[] decoded = new String[18];
        String packed = "";
        int limit = 99;
        int end = -1;
        char chunkLength = '\u0005';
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
                            chars[pos] = (char) (ch ^ (mod != 0 ? (mod != 1 && mod != 2 ? (mod != 3 ? (mod != 4 ? (mod != 5 ? 110 : 43) : 1) : 68) : 122) : 121));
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
                            limit = 10;
                            nextEnd = -1;
                            chunkLength = '\u0006';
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
    public final void onResponse(Object response) {
        NetworkResponse objData = (NetworkResponse) response;
        int guard = DeviceInfo.loopGuard;
        try {
            JSONObject json = new JSONObject(new String(objData.data));
            String[] strs = strings;
            int status = json.getInt(strs[10]);
            if (status == 1) {
                long timeOffs = Long.parseLong(ApiDataStore.lookup(strs[8]));
                ArrayList<HashMap<String, String>> dataList = new ArrayList();
                JSONArray arOfResults = json.getJSONArray(strs[17]);

                for (int i = 0; i < arOfResults.length(); ++i) {
                    JSONObject object = arOfResults.getJSONObject(i);
                    HashMap<String, String> map = new HashMap();
                    map.put(strings[7], object.getString(strings[11]));
                    map.put(strings[15], object.getString(strings[2]));
                    map.put(strings[13], object.getString(strings[4]));
                    map.put(strings[16], object.getString(strings[6]));
                    map.put(strings[12], object.getString(strings[14]));
                    map.put(strings[0], object.getString(strings[3]));
                    long millis = Long.parseLong(object.getString(strings[5])) * 1000L;
                    map.put(strings[9], String.valueOf(millis - timeOffs));
                    dataList.add(map);
                    if (guard != 0) {
                        break;
                    }
                }

                this.listener.resultListener.onSuccessListHashMap(dataList);
                if (guard == 0) {
                    return;
                }
            }

            this.listener.resultListener.onError(status, json.getString(strings[1]));
        } catch (JSONException ex) {
            this.listener.resultListener.onError(0, LogMessageBuilder.create("").append(ex.getMessage()).toString());
        }
    }

    public ResultParser(GiftListRequest listener) {
        this.listener = listener;
    }
}
