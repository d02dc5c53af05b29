/*
 * Sets secondaryFlag on the request, which must be an OfferRequest or the cast throws.
 */
package com.fyber.offerwall;

public final class SecondaryFlagHandler implements ParamHandler {
    @Override public final void handle(final RequestContext context, final RequestParams params) {
        ((OfferRequest) params.request).secondaryFlag = true;
    }
}
