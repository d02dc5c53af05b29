package com.fyber.offerwall;

import android.os.Build;

import java.util.HashMap;

/** Stand-in for the offer-wall SDK's default request step (Fyber): the OS version and time. */
public final class DefaultParamsHandler implements ParamHandler {
    @Override
    public void handle(RequestContext context, RequestParams params) {
        OfferRequest request = (OfferRequest) params.request;
        if (request.parameters == null) {
            request.parameters = new HashMap<>();
        }
        request.parameters.put("os_version", Build.VERSION.RELEASE);
        request.parameters.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
    }
}
