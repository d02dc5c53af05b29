/*
 * An immutable group of four values passed together, so one handler can reach each of them. Every
 * field is final and set only by the constructor.
 */
package org.eldatia.mintlib;

import android.content.Context;
import android.content.SharedPreferences;

/** What the config reply is stored for: the screen's callback, the preferences and the app id. */
public final class RequestState {
    public final Context context;
    public final ResultCallback listener;
    public final SharedPreferences prefs;
    public final String appId;

    public RequestState(Context context, ResultCallback listener, SharedPreferences prefs, String appId) {
        this.context = context;
        this.listener = listener;
        this.prefs = prefs;
        this.appId = appId;
    }
}
