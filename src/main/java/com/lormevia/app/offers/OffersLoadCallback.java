/*
 * Builds the tabs of the Offers screen after its load request succeeds. Stored entries, entries
 * parsed from a JSON lookup and a placeholder list are joined into one list and tagged "sdk",
 * "api" and "web" in that order. Entries whose names start with certain prefixes are dropped.
 * Video entries, and the "i" entries followed by the "s" entries, fill two more lists. Each
 * non-empty list goes into the static Offers.offersByType and gets a fragment and a tab title. The
 * pager and tab layout are then wired up and the loading dialog is closed.
 */
package com.lormevia.app.offers;

import android.widget.Toast;

import com.facebook.l_2;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lormevia.app.R;
import com.lormevia.app.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;
import org.eldatia.mintlib.ApiDataStore;
import org.eldatia.mintlib.ResultCallback;

public final class OffersLoadCallback extends ResultCallback {
    public final Offers offers;

    public OffersLoadCallback(Offers offers) {
        super();
        this.offers = offers;
    }

    /**
     * The loading dialog is dismissed in every case. Code -9 shows a retry dialog that reuses
     * offers.errorDialog, and any other code only shows a toast.
     */
    @Override public final void onError(int result, String errorMessage) {
        offers.loadingDialog.dismiss();
        if (result == -9)
            offers.errorDialog = ActivityHelper.showRetryDialog(offers.errorDialog, offers, new l_2(this, 6));
        else
            Toast.makeText(offers, "Could not connect to the server", Toast.LENGTH_LONG).show();
    }

    @Override public final void onSuccessHashListHashMap(HashMap<String, ArrayList<HashMap<String, String>>> data) {
        // Skipped when the activity is finishing or destroyed, so its views are not touched; in
        // that case the loading dialog is left as it is.
        if (!offers.isFinishing() && !offers.isDestroyed()) {
            // A new map replaces the static one, so lists from an earlier load are not kept.
            Offers.offersByType = new HashMap<>();
            ArrayList<HashMap<String, String>> offersSdk = ApiDataStore.parseItemList(ApiDataStore.strings[34]);
            // Drop unsupported SDK offers, mark the rest as "sdk"
            int sdkLength = 0;
            // After a removal at i, stepping i back re-reads the element that slid into slot i.
            // For example, removing index 2 of 5 moves the old index 3 to 2, and the next pass
            // reads it. sdkLength counts the kept entries, so it ends equal to the list size.
            for (int i = 0; i < offersSdk.size(); i++) {
                HashMap<String, String> offer = offersSdk.get(i);
                String name = offer.get("name");
                // An entry with no name is kept and tagged.
                if (name != null) {
                    String offerLower = name.toLowerCase();
                    if (offerLower.startsWith("adjoe")) {
                        offersSdk.remove(i);
                        i--;
                    } else if (offerLower.startsWith("okspin")) {
                        offersSdk.remove(i);
                        i--;
                    } else if (offerLower.startsWith("youmi")) {
                        offersSdk.remove(i);
                        i--;
                    } else {
                        offer.put("type", "sdk");
                        sdkLength++;
                    }
                } else {
                    offer.put("type", "sdk");
                    sdkLength++;
                }
            }

            ArrayList<HashMap<String, String>> apiOffers = new ArrayList<>();
            // Any failure, a missing key included, ends the loop silently. Entries built before it
            // are kept, so apiOffers may be partial.
            try {
                String apiJson = ApiDataStore.lookup(ApiDataStore.strings[16]);
                if (apiJson != null) {
                    JSONArray apiArray = new JSONArray(apiJson);
                    for (int i = 0; i < apiArray.length(); i++) {
                        HashMap<String, String> offer = new HashMap<>();
                        JSONObject object = apiArray.getJSONObject(i);
                        offer.put(ApiDataStore.strings[8], object.getString(ApiDataStore.strings[35]));
                        offer.put(ApiDataStore.strings[41], object.getString(ApiDataStore.strings[41]));
                        offer.put(ApiDataStore.strings[21], object.getString(ApiDataStore.strings[21]));
                        offer.put(ApiDataStore.strings[38], object.getString(ApiDataStore.strings[10]));
                        offer.put(ApiDataStore.strings[24], object.getString(ApiDataStore.strings[26]));
                        apiOffers.add(offer);
                    }
                }
            } catch (Exception e) { }
            offersSdk.addAll(apiOffers);

            // Entries from sdkLength onward are the parsed JSON ones. apiLength ends at the list
            // size, which marks where the placeholder list starts. For example, 4 kept entries
            // plus 3 parsed ones give apiLength 7.
            int apiLength = sdkLength;
            for (int i = sdkLength; i < offersSdk.size(); i++) {
                HashMap<String, String> offer = offersSdk.get(i);
                offer.put("type", "api");
                apiLength++;
            }

            offersSdk.addAll(ApiDataStore.buildPlaceholderList(offers));

            // Drop unsupported web offers, mark the rest as "web"
            for (int i = apiLength; i < offersSdk.size(); i++) {
                HashMap<String, String> offer = offersSdk.get(i);
                String name = offer.get("name");
                if (name == null) {
                    offer.put("type", "web");
                } else {
                    String offerLower = name.toLowerCase();
                    if (offerLower.startsWith("cpx")) {
                        offersSdk.remove(i);
                        i--;
                    } else if (offerLower.startsWith("adgate")) {
                        offersSdk.remove(i);
                        i--;
                    } else if (offerLower.startsWith("facebook")) {
                        offersSdk.remove(i);
                        i--;
                    } else if (offerLower.startsWith("youtube")) {
                        offersSdk.remove(i);
                        i--;
                    } else if (offerLower.startsWith("instagram")) {
                        offersSdk.remove(i);
                        i--;
                    } else if (offerLower.startsWith("telegram")) {
                        offersSdk.remove(i);
                        i--;
                    } else
                        offer.put("type", "web");
                }
            }

            // A tab is added only for a non-empty list. fragments and tabTitles grow together, so
            // each tab's index matches its fragment: the combined list first, then video, then
            // premium.
            if (offersSdk.size() > 0) {
                Offers.offersByType.put("offer_sdk", offersSdk);
                offers.fragments.add(new OSdk());
                offers.tabTitles.add(offers.getString(R.string.offers_title1));
            }

            ArrayList<HashMap<String, String>> offersVideo = ApiDataStore.parseItemList(ApiDataStore.strings[6]);
            if (offersVideo.size() > 0) {
                Offers.offersByType.put("offer_video", offersVideo);
                offers.fragments.add(new OVideo());
                offers.tabTitles.add(offers.getString(R.string.offers_title2));
            }

            ArrayList<HashMap<String, String>> premiumOffers = new ArrayList<>();
            // Both keys must be in the response, because addAll throws on a null collection.
            premiumOffers.addAll(data.get("i"));
            premiumOffers.addAll(data.get("s"));
            if (premiumOffers.size() > 0) {
                Offers.offersByType.put("offer_premium", premiumOffers);
                offers.fragments.add(new OPremium());
                offers.tabTitles.add(offers.getString(R.string.offers_title3));
            }

            // OffersPagerAdapter is an inner class, so it is created through the offers instance.
            // The mediator then ties the tab layout to the pager.
            Offers.OffersPagerAdapter adapter = offers.new OffersPagerAdapter(offers);
            offers.viewPager = offers.findViewById(R.id.view_pager2);
            offers.viewPager.setAdapter(adapter);
            TabLayout tabLayout = offers.findViewById(R.id.tab_layout);
            new TabLayoutMediator(tabLayout, offers.viewPager, new androidx.constraintlayout.core.state.a_2(this, 7)).attach();
            offers.loadingDialog.dismiss();
        }
    }
}
