/*
 * Turns the user-info reply into one map with the fixed keys name and avatar for
 * owner.listener.onSuccessHashMap, and reads the reply's own key names from keys. If either key is
 * missing, nothing is delivered and the exception goes to f_2.b, while onError forwards the code
 * and message unchanged.
 */
package org.eldatia.mintlib;

import java.util.HashMap;

import org.json.JSONObject;

import app.listeners.LogMessageBuilder;

/** The user's name and avatar url for the drawer. */
public final class UserInfoCallback implements ResponseCallback {
    // Hidden: [0] name key, [1] avatar key of the reply.
    public static final String[] keys = new String[2];
    public final UserInfoRequest owner;

    public UserInfoCallback(UserInfoRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        try {
            HashMap<String, String> user = new HashMap<>();
            user.put("name", result.getString(keys[0]));
            user.put("avatar", result.getString(keys[1]));
            owner.listener.onSuccessHashMap(user);
        } catch (Exception e) {
            com.google.android.exoplayer2.analytics.f_2.b(e, LogMessageBuilder.create(""), owner.listener, 0);
        }
    }

    @Override
    public final void onError(int code, String message) {
        owner.listener.onError(code, message);
    }
}
