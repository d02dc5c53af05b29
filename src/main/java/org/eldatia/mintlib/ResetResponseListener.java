/*
 * Both keys are read before anything is decided. A reply missing either the status or the message
 * goes to onError with code 0 and the exception text, even when the status alone would mean
 * success.
 */
package org.eldatia.mintlib;

import com.android.volley.Response;

import org.json.JSONObject;

import app.listeners.LogMessageBuilder;

/** The password reset reply: status 1 hands the server's message to onSuccess, any other status to onError. */
public final class ResetResponseListener implements Response.Listener<JSONObject> {
    // Hidden: [0] status key, [1] message key.
    public static final String[] keys = new String[2];
    public final ResultCallback callback;

    public ResetResponseListener(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(JSONObject response) {
        int status;
        String message;
        try {
            status = response.getInt(keys[0]);
            message = response.getString(keys[1]);
        } catch (Exception e) {
            callback.onError(0, LogMessageBuilder.create("").append(e.getMessage()).toString());
            return;
        }
        // Only exactly 1 counts as success. For example, status 0 or 2 both reach onError with
        // that status and the server's message.
        if (status == 1) {
            callback.onSuccess(message);
        } else {
            callback.onError(status, message);
        }
    }
}
