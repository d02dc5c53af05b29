/*
 * Runs after ApiConfig's check; codes other than 1 go straight to resultListener. On 1 it sends a
 * GET with the session token.
 */
package org.eldatia.mintlib;

import android.content.Context;

/** The gift list with the balance (DetailsParser reads it). */
public final class GiftListRequest implements ErrorListener {
    // Hidden: the request path.
    public static String PATH;
    public final Context context;
    public final ResultCallback resultListener;

    public GiftListRequest(Context context, ResultCallback resultListener) {
        this.context = context;
        this.resultListener = resultListener;
    }

    @Override
    public final void onError(int code, String message) {
        if (code != 1) {
            resultListener.onError(code, message);
            return;
        }
        PreferenceStore.sendGet(context, ApiConfig.baseUrl + PATH, DeviceInfo.getSessionToken(context), new DetailsParser(this));
    }
}
