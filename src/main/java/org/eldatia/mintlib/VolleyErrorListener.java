package org.eldatia.mintlib;

import app.listeners.LogMessageBuilder;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.lormevia.app.account.DeeplinkCallback;

public final class VolleyErrorListener implements Response.ErrorListener {
    public final ResultListener listener;

    @Override
    public final void onErrorResponse(VolleyError err) {
        ResultListener resultListener = this.listener;
        resultListener.onError(-9, LogMessageBuilder.create("").append(err.getMessage()).toString());
    }

    public VolleyErrorListener(DeeplinkCallback listener) {
        this.listener = listener;
    }
}
