/*
 * Turns a failed Volley request into an onError call with the text LogMessageBuilder builds around
 * the error's message. Kind 0 sends code 0 to the callback held by the LookupConfigHandler's
 * listener, and any other kind sends code -9 to the given callback itself.
 */
package org.eldatia.mintlib;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.listeners.LogMessageBuilder;

public final class LookupErrorListener implements Response.ErrorListener {
    public final int kind;
    public final ResponseCallback callback;

    @Override
    public final void onErrorResponse(VolleyError error) {
        switch (kind)
        {
            case 0:{
                // Kind 0 requires the callback to be a LookupConfigHandler, or this cast throws
                // ClassCastException.
                LookupConfigHandler handler=(LookupConfigHandler)callback;
                handler.listener.callback.onError(0,LogMessageBuilder.create("")
                        .append(error.getMessage()).toString());
                break;
            }
            default:{
                callback.onError(-9, LogMessageBuilder.create("")
                        .append(error.getMessage()).toString());
                break;
            }
        }
    }

    public LookupErrorListener(ResponseCallback callback, int kind)
    {
        this.kind=kind;
        this.callback=callback;
    }
}
