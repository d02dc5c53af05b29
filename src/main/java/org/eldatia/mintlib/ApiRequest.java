/*
 * Runs one GET after ApiConfig's check. Codes other than 1 go straight to the listener; on 1,
 * TokenResponseListener handles the reply.
 */
package org.eldatia.mintlib;

import android.content.Context;

/** Asks the server for one value at path (with the session when auth is set); the reply string goes to onSuccess. */
public final class ApiRequest implements ErrorListener {
    public final Context context;
    public final String path;
    public final boolean auth;
    public final ResultCallback listener;

    public ApiRequest(Context context, String path, boolean auth, ResultCallback listener) {
        this.context = context;
        this.path = path;
        this.auth = auth;
        this.listener = listener;
    }

    @Override
    public final void onError(int code, String message) {
        if (code != 1) {
            listener.onError(code, message);
            return;
        }
        // Without auth the token is null, so the request carries no session.
        String token = auth ? DeviceInfo.getSessionToken(context) : null;
        PreferenceStore.sendGet(context, ApiConfig.baseUrl + path, token, new TokenResponseListener(this));
    }
}
