/*
 * On code 1, sends a GET with the session token to baseUrl plus path, and MapResponseHandler
 * handles the reply. Other codes reach the callback's onError, and so does code 1 when loopGuard
 * read at entry was non-zero.
 */
package org.eldatia.mintlib;

import android.content.Context;

public final class RefsRequest implements ErrorListener {

    public static final String path;

    public final Context context;
    public final ResultCallback callback;

    static {
        // Each char is XOR-ed with a mask that repeats every 7 positions.
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0: mask = 41; break;
                case 1: mask = 39; break;
                case 2: mask = 16; break;
                case 3: mask = 98; break;
                case 4: mask = 6; break;
                case 5: mask = 121; break;
                default: mask = 46; break;
            }
            // For example, the char at index 10 is slot 3, so it is XOR-ed with 98.
            chars[i] = (char) (chars[i] ^ mask);
        }
        path = android.support.v4.media.a_2.g(chars);
    }

    public RefsRequest(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onError(int errorCode, String message) {
        // Read before the request is queued, so its value at entry alone decides whether code 1 is
        // passed on.
        int mode = DeviceInfo.loopGuard;
        if (errorCode == 1) {
            PreferenceStore.sendGet(this.context, ApiConfig.baseUrl + path, DeviceInfo.getSessionToken(this.context), new MapResponseHandler(this));
            if (mode == 0) {
                return;
            }
        }
        this.callback.onError(errorCode, message);
    }
}
