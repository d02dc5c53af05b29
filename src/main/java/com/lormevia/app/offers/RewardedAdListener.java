/*
 * Drives the floating ad button from rewarded-ad events. The button appears when an ad loads and
 * is hidden when loading fails or a video starts. A hidden ad or a failed display loads the next
 * ad, and a reward sets Home.reloadPending.
 */
package com.lormevia.app.offers;

import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.lormevia.app.Home;

public final class RewardedAdListener implements MaxRewardedAdListener {
    @Override public final void onAdLoaded(MaxAd ad) { GlobalAds.fab.setVisibility(View.VISIBLE); }
    @Override public final void onAdDisplayed(MaxAd ad) { }
    @Override public final void onAdHidden(MaxAd ad) {
        GlobalAds.rewardedAd.loadAd();
    }
    @Override public final void onAdClicked(MaxAd ad) { }
    /**
     * After a failed load the error message is toasted and GlobalAds.hideRunnable is posted after
     * Home.fabIntervalMs. The null check skips the post when no handler is set.
     */
    @Override public final void onAdLoadFailed(String adUnitId, MaxError error) {
        GlobalAds.fab.setVisibility(View.GONE);
        Toast.makeText(GlobalAds.activity, new StringBuilder("").append(error.getMessage()).toString(), Toast.LENGTH_LONG).show();
        Handler handler = GlobalAds.handler;
        if (handler != null)
            handler.postDelayed(GlobalAds.hideRunnable, Home.fabIntervalMs);
    }
    @Override public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        GlobalAds.rewardedAd.loadAd();
    }
    @Override public final void onRewardedVideoStarted(MaxAd ad) {
        GlobalAds.fab.setVisibility(View.GONE);
    }
    /**
     * Completing a video posts the same delayed runnable as a failed load.
     */
    @Override public final void onRewardedVideoCompleted(MaxAd ad) {
        Handler handler = GlobalAds.handler;
        if (handler != null)
            handler.postDelayed(GlobalAds.hideRunnable, Home.fabIntervalMs);
    }
    @Override public final void onUserRewarded(MaxAd ad, MaxReward reward) { Home.reloadPending = true; }
}
