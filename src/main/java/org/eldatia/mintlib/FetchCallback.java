/*
 * Bridges SessionFetcher's config reply into the shared config handling. On success it builds a
 * RequestState from the app's default preferences and package name. ConfigResponseHandler then
 * processes the reply with the current session token. Errors go to SessionFetcher's listener
 * unchanged.
 */
package org.eldatia.mintlib;

import android.content.Context;
import android.preference.PreferenceManager;

import org.json.JSONObject;

/** The config reply of SessionFetcher, handed to ConfigResponseHandler to be stored. */
public final class FetchCallback implements ResponseCallback {
    public final SessionFetcher owner;

    public FetchCallback(SessionFetcher owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        // The application context supplies the preferences and package name, while owner.context
        // is still passed for the state and token.
        Context appContext = owner.context.getApplicationContext();
        RequestState state = new RequestState(owner.context, owner.listener,
                PreferenceManager.getDefaultSharedPreferences(appContext), appContext.getPackageName());
        new ConfigResponseHandler(state, DeviceInfo.getSessionToken(owner.context)).onResponse(result);
    }

    @Override
    public final void onError(int code, String message) {
        owner.listener.onError(code, message);
    }
}
