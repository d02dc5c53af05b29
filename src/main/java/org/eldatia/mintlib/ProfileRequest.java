/*
 * On code 1, sends a GET to baseUrl plus PATH with the session token, and LocaleCountryHandler
 * handles the reply. Any other code goes straight to the callback.
 */
package org.eldatia.mintlib;

import android.content.Context;

/** The profile's fields (LocaleCountryHandler reads them). */
public final class ProfileRequest implements ErrorListener {
    // Hidden: the request path.
    public static String PATH;
    public final Context context;
    public final ResultCallback callback;

    public ProfileRequest(Context context, ResultCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onError(int code, String message) {
        // There is no loopGuard check here, so code 1 never reaches the callback.
        if (code != 1) {
            callback.onError(code, message);
            return;
        }
        PreferenceStore.sendGet(context, ApiConfig.baseUrl + PATH, DeviceInfo.getSessionToken(context), new LocaleCountryHandler(this));
    }
}
