/*
 * Parses a Volley string reply as JSON and turns it into one ResultCallback call. If jsonKeys[1]
 * is present and the jsonKeys[3] value is below 1, onError gets that value and the jsonKeys[2]
 * text; otherwise onSuccess gets the jsonKeys[0] string. A parse failure or a missing key goes to
 * f_2.b with code 0. The four keys are built at class load from two packed blobs.
 */
package org.eldatia.mintlib;

import app.listeners.LogMessageBuilder;

import org.json.JSONObject;

public final class ReferralCheckListener implements com.android.volley.Response.Listener {
    public static final String[] jsonKeys;
    public final ResultCallback listener;

    static {
        // decodes the response keys from two XOR-encoded blobs of length-prefixed chunks
        String[] keys = new String[4];
        int count = 0;
        String[] blobs = {"", ""};
        for (String blob : blobs) {
            int offset = -1;
            // The first chunk of each blob is 7 chars long. After each chunk, the char at offset
            // holds the next chunk's length, and that chunk starts one char later.
            int chunkLength = 7;
            while (true) {
                int start = offset + 1;
                char[] chars = blob.substring(start, start + chunkLength).toCharArray();
                int length = chars.length;
                // pos restarts at 0 for every chunk, so each chunk is XOR-ed starting from slot 0,
                // with keys 31, 25, 66, 13, 120, 30 and 33.
                int pos = 0;
                do {
                    int key;
                    switch (pos % 7) {
                        case 0:
                            key = 31;
                            break;
                        case 1:
                            key = 25;
                            break;
                        case 2:
                            key = 66;
                            break;
                        case 3:
                            key = 13;
                            break;
                        case 4:
                            key = 120;
                            break;
                        case 5:
                            key = 30;
                            break;
                        default:
                            key = 33;
                            break;
                    }
                    chars[pos] = (char) (chars[pos] ^ key);
                    pos++;
                } while (pos < length);
                keys[count++] = android.support.v4.media.a_2.g(chars);
                offset = start + chunkLength;
                // Each blob is read up to offset 14. For example, a first chunk of 7 ends at
                // offset 7; a length char of 6 there gives a chunk at 8 to 13, and offset 14 ends
                // the blob. That yields two keys per blob, four in total.
                if (offset >= 14) {
                    break;
                }
                chunkLength = blob.charAt(offset);
            }
        }
        jsonKeys = keys;
    }

    public ReferralCheckListener(ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(Object obj) {
        JSONObject jSONObject;
        String str = (String) obj;
        // The flag is read once. When it is 0, an error status returns right after onError.
        // Otherwise onSuccess still runs, and it lands in the catch if jsonKeys[0] is missing.
        int i = DeviceInfo.loopGuard;
        try {
            jSONObject = new JSONObject(str);
        } catch (Exception e) {
            com.google.android.exoplayer2.analytics.f_2.b(e, LogMessageBuilder.build(""), this.listener, 0);
            return;
        }
        try {
            if (jSONObject.has(jsonKeys[1])) {
                // For example, status 0 gives onError(0, text), while status 1 falls through to
                // onSuccess. A reply without jsonKeys[1] skips the status check entirely.
                if (jSONObject.getInt(jsonKeys[3]) < 1) {
                    this.listener.onError(jSONObject.getInt(jsonKeys[3]), jSONObject.getString(jsonKeys[2]));
                    if (i == 0) {
                        return;
                    }
                }
            }
            this.listener.onSuccess(jSONObject.getString(jsonKeys[0]));
        } catch (Exception e) {
            com.google.android.exoplayer2.analytics.f_2.b(e, LogMessageBuilder.build(""), this.listener, 0);
        }
    }
}
