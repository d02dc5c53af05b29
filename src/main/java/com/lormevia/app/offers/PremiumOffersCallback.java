package com.lormevia.app.offers;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.eldatia.mintlib.ResultCallback;

public final class PremiumOffersCallback extends ResultCallback {
    public final OPremium premiumFragment;

    public PremiumOffersCallback(OPremium premiumFragment) {
        super();
        this.premiumFragment = premiumFragment;
    }

    /**
     * Does not call super.onError; this method dismisses the dialog and shows a toast itself.
     */
    @Override public final void onError(int result, String errorMessage) {
        premiumFragment.loadingDialog.dismiss();
        Toast.makeText(premiumFragment.context, "Could not connect to the server", Toast.LENGTH_LONG).show();
    }

    /**
     * The premium list is the "i" entries followed by the "s" entries. It replaces "offer_premium"
     * in the shared Offers.offersByType, and the adapter is rebuilt to read it.
     */
    @Override public final void onSuccessHashListHashMap(HashMap<String, ArrayList<HashMap<String, String>>> data) {
        ArrayList<HashMap<String, String>> offers = new ArrayList<>();
        offers.addAll(data.get("i"));
        offers.addAll(data.get("s"));
        Offers.offersByType.put("offer_premium", offers);
        premiumFragment.offersView.setAdapter(premiumFragment.new PremiumOffersAdapter());
    }
}
