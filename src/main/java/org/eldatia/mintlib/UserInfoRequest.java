/*
 * Works as an ErrorListener that fetches the user's info. A call to onError with code 1 starts the
 * authenticated GET, and any other code goes straight to listener. The static block builds
 * endpoint once, before any instance exists, and every fetch appends it to ApiConfig.baseUrl.
 */
package org.eldatia.mintlib;

import android.content.Context;

public final class UserInfoRequest implements ErrorListener {
    public static final String endpoint;
    public final Context context;
    public final ResultCallback listener;

    static {
        // decodes the endpoint path with a rotating XOR key
        char[] chars = "".toCharArray();
        int length = chars.length;
        int pos = 0;
        do {
            int key;
            // The key depends only on pos % 7, so positions 0, 7 and 14 share one key. XOR with
            // the same key a second time gives back the input.
            switch (pos % 7) {
                case 0:
                    key = 14;
                    break;
                case 1:
                    key = 96;
                    break;
                case 2:
                    key = 83;
                    break;
                case 3:
                    key = 50;
                    break;
                case 4:
                    key = 2;
                    break;
                case 5:
                    key = 17;
                    break;
                default:
                    key = 64;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
            pos++;
        } while (pos < length);
        endpoint = android.support.v4.media.a_2.g(chars);
    }

    public UserInfoRequest(Context context, ResultCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onError(int i, String str) {
        // With loopGuard at 0, code 1 only starts the fetch; with any other value, code 1 also
        // reaches listener.onError.
        int i2 = DeviceInfo.loopGuard;
        if (i == 1) {
            // The answer to this GET goes to a UserInfoCallback, and from there to this request's
            // listener.
            PreferenceStore.sendGet(this.context, ApiConfig.baseUrl + endpoint, DeviceInfo.getSessionToken(this.context), new UserInfoCallback(this));
            if (i2 == 0) {
                return;
            }
        }
        this.listener.onError(i, str);
    }
}
