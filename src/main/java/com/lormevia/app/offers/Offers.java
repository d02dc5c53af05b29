/*
 * Hosts the offer tabs. onCreate shows a loading dialog and sends the kind-0 OffersRequest, and
 * OffersLoadCallback receives the lists. OffersPagerAdapter serves the pages straight from
 * fragments, so the order of fragments must match tabTitles. The static flags are set by the SDK
 * screens. On resume, if any flag is set and no balance request is running, all three flags are
 * cleared and one balance request goes to OffersBalanceCallback.
 */
package com.lormevia.app.offers;

import android.app.Dialog;
import android.os.Bundle;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.lormevia.app.R;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseAppCompat;

import java.util.ArrayList;
import java.util.HashMap;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.DeviceInfo;
import org.eldatia.mintlib.PathRequestHandler;

/**
 * The offer walls in tabs (SDK, API and web walls; videos; premium offers), built by
 * OffersLoadCallback once the premium lists have loaded.
 */
public class Offers extends BaseAppCompat {

    /** The tabs' lists by key: offer_sdk, offer_video and offer_premium. */
    public static HashMap<String, ArrayList<HashMap<String, String>>> offersByType = new HashMap<>();

    /** Set by the SDK screens after an ad or an offer; the next resume loads the balance again. */
    public static boolean adShown;
    public static boolean offerCompleted;
    public static boolean sdkOfferOpened;

    public Dialog loadingDialog;
    public Dialog errorDialog;
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> tabTitles = new ArrayList<>();
    public ViewPager2 viewPager;
    /**
     * Stops a second balance request while one is running. Only the setting is shown here, so it
     * must be cleared when the answer arrives, or later resumes never reload the balance.
     */
    public boolean balanceRequestRunning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers);
        loadingDialog = ActivityHelper.createLoadingDialog(this);
        loadingDialog.show();
        ApiConfig.execute(this, new OffersRequest(this, 0, new OffersLoadCallback(this)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: returning from applovin with offerCompleted true and no request running sends
        // one request; a second resume before the answer arrives sends none.
        if ((adShown || offerCompleted || sdkOfferOpened) && !balanceRequestRunning) {
            // All three flags are cleared together, so several events before one resume cost only
            // one request.
            adShown = false;
            offerCompleted = false;
            sdkOfferOpened = false;
            balanceRequestRunning = true;
            // The same balance request as Home's, with the same pref choosing its path.
            boolean adxPot = PreferenceManager.getDefaultSharedPreferences(this).getBoolean(DeviceInfo.STRINGS[21], true);
            ApiConfig.execute(this, new PathRequestHandler(this, adxPot ? "1" : "0", new OffersBalanceCallback(this)));
        }
    }

    /** The pages of the tabs, one per fragment. */
    public final class OffersPagerAdapter extends FragmentStateAdapter {
        public OffersPagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Hands back the stored instance instead of creating a new one, so page n is always
            // fragments.get(n).
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }
}
