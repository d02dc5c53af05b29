/*
 * Reports every Volley failure to a ResultCallback as code -9 with the failure's message text.
 */
package org.eldatia.mintlib;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.listeners.LogMessageBuilder;

import com.lormevia.app.account.ResetResultCallback;

public final class VolleyErrorMessageListener implements Response.ErrorListener
{
    public final ResultCallback callback;
    
    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        this.callback.onError(-9, LogMessageBuilder.create("").append(volleyError.getMessage()).toString());
    }
    
    /**
     * A ResetResultCallback is accepted here but kept as a ResultCallback, so it must be
     * assignable to that type.
     */
    public VolleyErrorMessageListener(final ResetResultCallback callback) {
        this.callback = callback;
    }
}
