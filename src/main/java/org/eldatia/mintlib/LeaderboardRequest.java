/*
 * Runs after ApiConfig's check; codes other than 1 go straight to listener. On 1 it sends a GET
 * with the session token.
 */
package org.eldatia.mintlib;

import android.content.Context;

/** The leaderboard entries (JsonItemsParser reads them). */
public final class LeaderboardRequest implements ErrorListener {
    // Hidden: the request path.
    public static String PATH;
    public final Context context;
    public final ResultCallback listener;

    public LeaderboardRequest(Context context, ResultCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onError(int code, String message) {
        if (code != 1) {
            listener.onError(code, message);
            return;
        }
        PreferenceStore.sendGet(context, ApiConfig.baseUrl + PATH, DeviceInfo.getSessionToken(context), new JsonItemsParser(this));
    }
}
