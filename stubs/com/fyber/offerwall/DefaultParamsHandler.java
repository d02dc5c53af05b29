package com.fyber.offerwall;

/** Stand-in for the offer-wall SDK's default request step (Fyber): nothing calls it, so it adds nothing. */
public final class DefaultParamsHandler implements ParamHandler {
    @Override
    public void handle(RequestContext context, RequestParams params) {
    }
}
