/*
 * Forwards a failed Volley request to the stored ResultCallback as an onError call.
 */
package org.eldatia.mintlib;

import app.listeners.LogMessageBuilder;
import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class RegisterErrorHandler implements Response.ErrorListener {

    public final ResultCallback callback;

    public RegisterErrorHandler(ResultCallback listener) {
        this.callback = listener;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // The fixed code -9 differs from the server-read codes other handlers pass, and the text
        // carries Volley's message.
        this.callback.onError(-9, LogMessageBuilder.start("").append(volleyError.getMessage()).toString());
    }
}
