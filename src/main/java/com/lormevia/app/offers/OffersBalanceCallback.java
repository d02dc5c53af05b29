/*
 * Receives the balance request result for Offers. A map result stores its "balance" entry in
 * Home.balanceValue, and both that path and an error clear offers.balanceRequestRunning.
 */
package com.lormevia.app.offers;

import com.lormevia.app.Home;

import java.util.HashMap;

import org.eldatia.mintlib.ResultCallback;

public final class OffersBalanceCallback extends ResultCallback {
    public final Offers offers;

    public OffersBalanceCallback(Offers offers) {
        super();
        this.offers = offers;
    }

    @Override public final void onError(int result, String errorMessage) {
        super.onError(result, errorMessage);
        offers.balanceRequestRunning = false;
    }

    @Override public final void onSuccess(String data) {
        // A plain string result only flags Home for refresh and leaves balanceRequestRunning set.
        Home.needsRefresh = true;
    }

    @Override public final void onSuccessHashMap(HashMap<String, String> data) {
        Home.balanceValue = data.get("balance");
        offers.balanceRequestRunning = false;
    }
}
