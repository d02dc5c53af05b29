/*
 * Fills Home's offer list from a response whose first row is a header holding the "current" and
 * "is_done" counts, not an offer.
 */
package com.lormevia.app;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lormevia.app.helper.arAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.eldatia.mintlib.ResultCallback;

public final class OfferListCallback extends ResultCallback {
    public final Home home;
    public final TextView emptyText;
    public final RecyclerView recycler;

    public OfferListCallback(Home home, TextView emptyText, RecyclerView recycler) {
        this.home = home;
        this.emptyText = emptyText;
        this.recycler = recycler;
    }

    @Override
    public final void onError(int errorCode, String err) {
        Toast.makeText(home, err, Toast.LENGTH_LONG).show();
    }

    @Override
    public final void onSuccessListHashMap(ArrayList<HashMap<String,
            String>> offers) {
        // Both header values must be present and numeric: a missing one throws
        // NullPointerException, a non-number throws NumberFormatException, and an empty list
        // throws on get(0).
        int currentValue = Integer.parseInt(Objects.requireNonNull(offers.get(0).get("current")));
        int isDoneValue = Integer.parseInt(Objects.requireNonNull(offers.get(0).get("is_done")));
        offers.remove(0);
        // With the header removed, size() counts offers only. Example: current 2 and is_done 1
        // with 5 offers gives 3 < 5, so both views are shown with a new arAdapter; with 3 offers,
        // both views are hidden.
        if ((currentValue + isDoneValue) >= offers.size()) {
            emptyText.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.VISIBLE);
            home.adapter = new arAdapter(home, offers, currentValue, isDoneValue);
            recycler.setAdapter(home.adapter);
        }
    }
}
