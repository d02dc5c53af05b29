package com.fyber.offerwall;

/** Stand-in for the offer-wall SDK's request step (Fyber): adds its part to a request. */
public interface ParamHandler {
    void handle(RequestContext context, RequestParams params);
}
