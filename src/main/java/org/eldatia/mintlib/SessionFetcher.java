/*
 * Turns status 1 from an error callback into a GET to the base URL plus PATH, authenticated with
 * the stored session token and answered through a FetchCallback wrapping this object, which can
 * reach its context and listener. Other statuses go straight to the listener.
 */
package org.eldatia.mintlib;

import android.content.Context;

public final class SessionFetcher implements ErrorListener {
    public static final String PATH;
    public final Context context;
    public final ResultCallback listener;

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
                    // Each character is XORed with a key value chosen by its index modulo 7 before
                    // the array becomes PATH.
                    chars[pos] = (char) (ch ^ (mod != 0 ? (mod != 1 ? (mod != 2 ? (mod != 3 ? (mod != 4 ? (mod != 5 ? 74 : 101) : 103) : 124) : 85) : 109) : 94));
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

    public SessionFetcher(Context context, ResultCallback callback) {
        this.context = context;
        this.listener = callback;
    }

    @Override
    public final void onError(int cnt, String m) {
        int guard = DeviceInfo.loopGuard;
        if (cnt == 1) {
            String secret = DeviceInfo.getSessionToken(this.context);
            PreferenceStore.sendGet(this.context, ApiConfig.baseUrl + PATH, secret, new FetchCallback(this));
            // A non-zero guard lets a status-1 call both send the request and report the error
            // below.
            if (guard == 0) {
                return;
            }
        }

        this.listener.onError(cnt, m);
    }
}
