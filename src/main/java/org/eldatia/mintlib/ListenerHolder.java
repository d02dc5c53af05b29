package org.eldatia.mintlib;

import android.content.Context;

/** The leaderboard entries (JsonItemsParser reads them). */
public final class ListenerHolder implements ErrorListener {
    // Hidden: the request path.
    public static String PATH;
    public final Context context;
    public final ResultCallback listener;

    public ListenerHolder(Context context, ResultCallback listener) {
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
