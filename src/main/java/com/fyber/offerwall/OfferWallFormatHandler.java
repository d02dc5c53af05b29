package com.fyber.offerwall;

import com.fyber.ads.AdFormat;
import com.vungle.warren.utility.e_2;

import java.util.HashMap;

/**
 * Handler which stores the offer wall ad format in the request context.
 */
public final class OfferWallFormatHandler implements ParamHandler {
    @Override
    public final void handle(final RequestContext context, final RequestParams params) {
        final AdFormat format = AdFormat.OFFER_WALL;
        // Puts AD_FORMAT = OFFER_WALL into context.parameters, creating the map on first use;
        // skipped when e_2.k rejects the key.
        if (e_2.k("AD_FORMAT")) {
            if (context.parameters == null) {
                context.parameters = new HashMap<>();
            }
            context.parameters.put("AD_FORMAT", format);
        }
    }
}
