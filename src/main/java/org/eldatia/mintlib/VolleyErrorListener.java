/*
 * Adapts Volley failures to a ResultCallback, always reporting code -9 with a message built from
 * the error's own message.
 */
package org.eldatia.mintlib;

import app.listeners.LogMessageBuilder;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VolleyErrorListener implements Response.ErrorListener {
    public final ResultCallback listener;

    @Override
    public final void onErrorResponse(VolleyError err) {
        listener.onError(-9, LogMessageBuilder.create("").append(err.getMessage()).toString());
    }

    public VolleyErrorListener(ResultCallback listener) {
        this.listener = listener;
    }
}
