/*
 * Turns an error callback into a history request: status 1 triggers a GET to the base URL plus
 * PATH carrying the stored session token, with a HistoryParser built on this object so parsed rows
 * reach the shared listener field. Any other status is forwarded unchanged to that listener.
 */
package org.eldatia.mintlib;

import android.content.Context;

public final class HistoryFetcher implements ErrorListener {
    public static final String PATH;
    public final ResultCallback listener;
    public final Context context;

    static {
        // Decodes the obfuscated path string.
        char[] chars = "".toCharArray();
        int length = chars.length;
        int pos = 0;
        if (length <= 1 || length > pos) {
            do {
                int keyIndex = pos;
                while (true) {
                    char ch = chars[pos];
                    int mod = keyIndex % 7;
                    // Same seven-value XOR key cycle, by index modulo 7, applied in place to build
                    // PATH.
                    chars[pos] = (char) (ch ^ (mod != 0 ? (mod != 1 ? (mod != 2 ? (mod != 3 ? (mod != 4 ? (mod != 5 ? 9 : 71) : 49) : 98) : 60) : 80) : 25));
                    keyIndex++;
                    if (length != 0) {
                        break;
                    }
                    pos = length;
                }
                pos = keyIndex;
            } while (length > pos);
        }

        PATH = android.support.v4.media.a_2.g(chars);
    }

    public HistoryFetcher(Context context, ResultCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onError(int cnt, String message) {
        int guard = DeviceInfo.loopGuard;
        if (cnt == 1) {
            String token = DeviceInfo.getSessionToken(this.context);
            ResponseCallback listener = new HistoryParser(this);
            PreferenceStore.sendGet(this.context, ApiConfig.baseUrl + PATH, token, listener);
            // With guard zero the request replaces the error report; otherwise execution falls
            // through and the listener also gets onError with the original status and message.
            if (guard == 0) {
                return;
            }
        }

        this.listener.onError(cnt, message);
    }
}
