package org.eldatia.mintlib;

import app.listeners.LogMessageBuilder;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

public final class LookupConfigHandler implements ResponseCallback {
    public static final String[] strings;
    public final CountryLookupRequest listener;

    static {
        // Decodes the obfuscated string table.
        String[] decoded = new String[5];
        String packed = "";
        int limit = 27;
        int end = -1;
        char chunkLength = '\u000b';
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
                            chars[pos] = (char) ((mod != 0 ? (mod != 1 ? (mod != 2 ? (mod != 3 ? (mod != 4 ? (mod != 5 ? 30 : 65) : 58) : 115) : 61) : 106) : 99) ^ ch);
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
                            limit = 11;
                            nextEnd = -1;
                            chunkLength = '\u0003';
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
    public final void onSuccess(JSONObject data) {
        try {
            JSONObject config = new JSONObject(data.getString(strings[4]));
            String value = config.getString(strings[2]);
            String option = config.getString(strings[0]);
            String extra = config.getString(strings[1]);
            com.android.volley.toolbox.StringRequest request = new com.android.volley.toolbox.StringRequest(Request.Method.GET, config.getString(strings[3]),
                    new CountryReplyListener(this, value, extra, option), new LookupErrorListener(this, 0));
            com.android.volley.toolbox.Volley.newRequestQueue(this.listener.context.getApplicationContext()).add(request);
        } catch (JSONException ex) {
            ResultCallback informationListener = this.listener.callback;
            informationListener.onError(0, LogMessageBuilder.create("").append(ex.getMessage()).toString());
        }
    }

    public LookupConfigHandler(CountryLookupRequest listener) {
        this.listener = listener;
    }

    @Override
    public final void onError(int code, String m) {
        ResultCallback informationListener = this.listener.callback;
        informationListener.onError(code, m);
    }
}
