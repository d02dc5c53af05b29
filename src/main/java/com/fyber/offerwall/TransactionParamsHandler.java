package com.fyber.offerwall;

import com.vungle.warren.utility.e_2;

import java.util.HashMap;

public final class TransactionParamsHandler implements ParamHandler {
    @Override
    public final void handle(final RequestContext context, final RequestParams params) {
        final String transactionId = (String) context.get("TRANSACTION_ID");
        final String currencyId = (String) context.get("CURRENCY_ID");

        final OfferRequest request = (OfferRequest) params.request;
        // ltid and currency_id are each added only when e_2.k accepts their value. Both go into
        // request.parameters, which is created on first use.
        if (e_2.k(transactionId) && e_2.k("ltid")) {
            if (request.parameters == null) {
                request.parameters = new HashMap<>();
            }
            request.parameters.put("ltid", transactionId);
        }
        if (e_2.k(currencyId)) {
            if (e_2.k("currency_id")) {
                if (request.parameters == null) {
                    request.parameters = new HashMap<>();
                }
                request.parameters.put("currency_id", currencyId);
            }
        }
    }
}
