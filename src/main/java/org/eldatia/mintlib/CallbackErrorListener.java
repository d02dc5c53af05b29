/*
 * Turns a Volley failure into a callback error carrying the failure's message text. Nonzero kind
 * sends code -9 to a ResponseCallback; zero sends the text to a ConfigRequest's callback.
 */
package org.eldatia.mintlib;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.listeners.LogMessageBuilder;

public final class CallbackErrorListener implements Response.ErrorListener
{
    public final Object target;
    /**
     * Decides how target is cast on failure, so a mismatched pair fails with ClassCastException
     * only when an error arrives.
     */
    public final int kind;
    
    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        if (kind != 0) {
            ((ResponseCallback)this.target).onError(-9, LogMessageBuilder.create("").append(volleyError.getMessage()).toString());
            return;
        }
        ((ConfigRequest)this.target).callback.c(LogMessageBuilder.create("").append(volleyError.getMessage()).toString());
    }
    
    public CallbackErrorListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
