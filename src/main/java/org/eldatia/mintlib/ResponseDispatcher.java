/*
 * An error reply must have keys[1] and a keys[4] status below 1; then onError gets that status and
 * the keys[3] text. Malformed JSON, or a missing status or text, becomes code 0.
 */
package org.eldatia.mintlib;

import com.android.volley.Response;

import org.json.JSONObject;

/** A GET reply: checked for an error status as PrefsJsonListener does, then handed on as JSON. */
public final class ResponseDispatcher implements Response.Listener<String> {
    public final ResponseCallback callback;

    public ResponseDispatcher(ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(String response) {
        JSONObject json;
        try {
            json = new JSONObject(response);
            String[] keys = PrefsJsonListener.keys;
            if (json.has(keys[1]) && json.getInt(keys[4]) < 1) {
                callback.onError(json.getInt(keys[4]), json.getString(keys[3]));
                return;
            }
        } catch (Exception e) {
            callback.onError(0, "" + e.getMessage());
            return;
        }
        // This call is outside the try, so an exception thrown by the callback's own onSuccess is
        // not caught here.
        callback.onSuccess(json);
    }
}
