/*
 * Carries headers, the request and extras as untyped objects that handlers cast. The OfferRequest
 * constructor gives an empty header HashMap and leaves extras null; the list constructor stores
 * three lists.
 */
package com.fyber.offerwall;

import java.util.HashMap;
import java.util.List;

public final class RequestParams {
    public Object headers;
    public Object request;
    public Object extras;

    public RequestParams(final OfferRequest request) {
        this.headers = new HashMap<>(3);
        this.request = request;
    }

    public RequestParams(final List extras, final List headers, final List request) {
        this.extras = extras;
        this.headers = headers;
        this.request = request;
    }
}
