/*
 * Stores the keys[1] value before reading keys[2]. A reply missing keys[2] therefore still stores
 * the first value, then goes to f_2.b with code 0, and the callback never gets onSuccess. Errors
 * are passed through unchanged.
 */
package org.eldatia.mintlib;

import org.json.JSONObject;

/** The Google / Facebook sign-in reply: stores the session it carries and hands on to the request's callback. */
public final class SocialLoginHandler implements ResponseCallback {
    // Hidden: [0] the success result, [1] and [2] the reply's session keys, [3] and [4] the keys they are stored under.
    public static final String[] keys = new String[5];
    public final SocialLoginRequest owner;

    public SocialLoginHandler(SocialLoginRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        try {
            PreferenceStore.storeValue(owner.context, keys[3], result.getString(keys[1]));
            PreferenceStore.storeValue(owner.context, keys[4], result.getString(keys[2]));
            owner.callback.onSuccess(keys[0]);
        } catch (Exception e) {
            com.google.android.exoplayer2.analytics.f_2.b(e, new StringBuilder(""), owner.callback, 0);
        }
    }

    @Override
    public final void onError(int code, String message) {
        owner.callback.onError(code, message);
    }
}
