/*
 * On code 1, sends a GET to baseUrl plus endpoint with the session token, and
 * DateListResponseHandler handles the reply. Other codes go to the callback's onError, and so does
 * code 1 when loopGuard was non-zero. endpoint is built once at class load by XOR-ing each char
 * with a key picked by its position mod 7.
 */
package org.eldatia.mintlib;

import android.content.Context;

public final class ReferralHistoryRequest implements ErrorListener {
    public static final String endpoint;

    // Decodes the endpoint path.
    static {
        char[] chars = "".toCharArray();
        int count = chars.length;
        int k = 0;
        if (count <= 1 || count > k) {
            do {
                int n = k;
                while (true) {
                    char ch = chars[k];
                    int m = n % 7;
                    // The keys for slots 0 to 6 are 86, 1, 95, 99, 16, 58 and 41. For example,
                    // position 7 wraps back to slot 0 and uses 86.
                    chars[k] = (char) (ch ^ (m != 0
                            ? m != 1 ? m != 2 ? m != 3 ? m != 4 ? m != 5 ? 41 : 58 : 16 : 99 : 95 : 1 : 86));
                    n++;
                    if (count != 0) {
                        break;
                    }
                    k = count;
                }
                k = n;
            } while (count > k);
        }
        endpoint = android.support.v4.media.a_2.g(chars);
    }

    public final Context context;

    public final ResultCallback callback;

    @Override
    public final void onError(int i, String str) {
        // mode is read before the GET is queued. Only a value of 0 stops code 1 from also reaching
        // the callback.
        int mode = DeviceInfo.loopGuard;
        if (i == 1) {
            PreferenceStore.sendGet(this.context, ApiConfig.baseUrl + endpoint, DeviceInfo.getSessionToken(this.context), new DateListResponseHandler(this));
            if (mode == 0) {
                return;
            }
        }
        this.callback.onError(i, str);
    }

    public ReferralHistoryRequest(Context context, ResultCallback listener) {
        this.context = context;
        this.callback = listener;
    }
}
