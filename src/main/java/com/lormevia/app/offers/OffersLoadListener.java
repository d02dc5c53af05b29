/*
 * Receives one offer wall's rows for APIOffers. Either way it hides the loading bar, then either
 * shows the error text in a long toast or sets a new OfferAdapter built on the received rows.
 */
package com.lormevia.app.offers;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import org.eldatia.mintlib.ResultCallback;

/** Receives one offer wall's offers for APIOffers (the mintlib side calls it OfferLoadCallback). */
public final class OffersLoadListener extends ResultCallback {
    public final APIOffers activity;

    public OffersLoadListener(APIOffers activity) {
        super();
        this.activity = activity;
    }

    @Override public final void onError(int result, String errorMessage) {
        activity.loadingBar.setVisibility(View.GONE);
        Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
    }

    @Override public final void onSuccessListHashMap(ArrayList<HashMap<String, String>> data) {
        activity.loadingBar.setVisibility(View.GONE);
        // A new adapter for each answer, so a reload replaces the previous rows instead of adding
        // to them.
        activity.offersList.setAdapter(new APIOffers.OfferAdapter(activity, data));
    }
}
