/*
 * Runs after ApiConfig's check; codes other than 1 go straight to listener. On 1 it sends a GET
 * with the session token.
 */
package org.eldatia.mintlib;

import android.content.Context;

/** The drawer's steps with their counters (StepListParser reads them). */
public final class ListLoadTask implements ErrorListener {
    // Hidden: the request path.
    public static String PATH;
    public final Context context;
    public final ResultCallback listener;

    public ListLoadTask(Context context, ResultCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onError(int code, String message) {
        if (code != 1) {
            listener.onError(code, message);
            return;
        }
        PreferenceStore.sendGet(context, ApiConfig.baseUrl + PATH, DeviceInfo.getSessionToken(context), new StepListParser(this));
    }
}
