// Stand-in for AppLovin MAX's interstitial ad (see FullscreenAd): no network.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd extends FullscreenAd {
    public MaxInterstitialAd(String adUnitId, Activity activity) {
        super(adUnitId);
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    /** Shows the ad for a placement. */
    public void showAd(String placement) {
        // The placement is ignored here; MAX logs it per impression.
        showAd();
    }
}
