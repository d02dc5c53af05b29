package com.fyber.offerwall;

/**
 * Sets tertiaryFlag on the request, which must be an OfferRequest or the cast throws.
 */
public final class TertiaryFlagHandler implements ParamHandler {
    @Override public final void handle(final RequestContext context, final RequestParams params) {
        ((OfferRequest) params.request).tertiaryFlag = true;
    }
}
