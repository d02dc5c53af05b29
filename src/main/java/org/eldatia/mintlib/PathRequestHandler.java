/*
 * Chains a second request onto a first. An onError call with code 1 is taken as success and
 * triggers a GET built from ApiConfig.baseUrl, PATHSEG_URL and the stored path. That GET carries
 * DeviceInfo's session token and uses a MapResultHandler that wraps this handler. Every other
 * code, and code 1 when DeviceInfo.loopGuard is nonzero, goes unchanged to the ResultCallback.
 */
package org.eldatia.mintlib;

import android.content.Context;

public final class PathRequestHandler implements ErrorListener {
    public final Context        context;
    public final String         path;
    public final ResultCallback callback;

    public PathRequestHandler(Context ctx, String p, ResultCallback cb) {
        context  = ctx;
        path     = p;
        callback = cb;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        if (errorCode == 1) {
            // Joined as plain text with no separator added or encoding applied, so path must
            // already be in the form the URL needs.
            String pathUrl = ApiConfig.baseUrl + PATHSEG_URL + path;
            PreferenceStore.sendGet(context, pathUrl, DeviceInfo.getSessionToken(context),
                    new MapResultHandler(this));
            // With loopGuard zero this returns, so code 1 never reaches the callback directly; its
            // result comes later through MapResultHandler.
            if (DeviceInfo.loopGuard == 0) return;
        }
        callback.onError(errorCode, errorMessage);
    }

    /**
     * Set at class load by XORing each char with a key chosen by its index mod 7, then passing the
     * chars through a_2.g.
     */
    public static final String PATHSEG_URL;
    static {
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            char ch = chars[i];
            switch (i % 7) {
                case 0:
                    ch = (char) (ch ^ 0x5b);
                    break;
                case 1:
                    ch = (char) (ch ^ 0x21);
                    break;
                case 2:
                    ch = (char) (ch ^ 0x6b);
                    break;
                case 3:
                    ch = (char) (ch ^ 0x5f);
                    break;
                case 4:
                    ch = (char) (ch ^ 0x7f);
                    break;
                case 5:
                    ch = (char) (ch ^ 0x3f);
                    break;
                case 6:
                    ch = (char) (ch ^ 0x33);
                    break;
            }
            chars[i] = ch;
        }
        PATHSEG_URL = android.support.v4.media.a_2.g(chars);
    }
}
