/*
 * Keeps the static interstitial on Home loaded: each display, hide or display failure starts a new
 * load, a successful load resets Home's retryCount, and a failed load schedules a delayed retry
 * whose delay grows with retryCount.
 */
package com.lormevia.app;

import android.os.Handler;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import java.util.concurrent.TimeUnit;

public final class HomeAdListener implements MaxAdListener {
    public final Home home;

    public HomeAdListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        Home.interstitialAd.loadAd();
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        Home.interstitialAd.loadAd();
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        home.retryCount = 0;
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Home.interstitialAd.loadAd();
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // exponential back-off, capped at 64 seconds
        long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, home.retryCount)));
        home.retryCount++;
        new Handler().postDelayed(new com.facebook.appevents.k_2(1), delayMillis);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }
}
