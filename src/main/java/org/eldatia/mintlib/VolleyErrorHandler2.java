package org.eldatia.mintlib;

import com.android.volley.VolleyError;

import app.listeners.LogMessageBuilder;

public final class VolleyErrorHandler2 implements com.android.volley.k_2.a_2 {
    public final int kind;
    public final ResponseCallback callback;

    @Override
    public final void e(VolleyError error) {
        switch (kind)
        {
            case 0:{
                RequestDispatcher activity=(RequestDispatcher)callback;
                activity.listener.errorListener.onError(0,LogMessageBuilder.create("")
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

    public VolleyErrorHandler2(ResponseCallback activity, int kind)
    {
        this.kind=kind;
        callback=activity;
    }
}
