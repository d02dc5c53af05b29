/*
 * Sends the sign-in form once ApiConfig's check passes; other codes go straight to callback.
 * EmailLoginHandler stores two values from the reply through PreferenceStore before reporting
 * success.
 */
package org.eldatia.mintlib;

import android.content.Context;

import java.util.HashMap;

/** The email sign-in request: once ApiConfig lets it go ahead it posts the params to its path and EmailLoginHandler reads the reply. */
public final class EmailLoginRequest implements ErrorListener {
    // Hidden: the sign-in path.
    public static String PATH;
    public final Context context;
    /**
     * A raw HashMap passed to sendPost as given.
     */
    public final HashMap params;
    public final ResultCallback callback;

    public EmailLoginRequest(Context context, HashMap params, ResultCallback callback) {
        this.context = context;
        this.params = params;
        this.callback = callback;
    }

    @Override
    public final void onError(int code, String message) {
        if (code == 1) {
            PreferenceStore.sendPost(context, ApiConfig.baseUrl + PATH, params, null, true, new EmailLoginHandler(this));
            return;
        }
        callback.onError(code, message);
    }
}
