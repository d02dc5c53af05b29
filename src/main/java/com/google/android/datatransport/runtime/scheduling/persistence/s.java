/*
 * A callback object with two constructors, each fixing kind and target: the Home one answers the
 * ad SDK's init callback, and the VideoOffersCallback one serves as a retry action. Each interface
 * method acts only for its own kind, so a call meant for the other role does nothing. After init
 * it creates the interstitial and, when the floating button exists, the rewarded ad, setting each
 * listener before the first load.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.lormevia.app.Home;
import com.lormevia.app.HomeAdListener;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.offers.GlobalAds;
import com.lormevia.app.offers.OffersRequest;
import com.lormevia.app.offers.RewardedAdListener;
import com.lormevia.app.offers.VideoOffersCallback;

import org.eldatia.mintlib.ApiConfig;

/** Callbacks of several screens; kind picks the branch and the type of target. */
public final class s implements AppLovinSdk.SdkInitializationListener, ActivityHelper.DeferredAction {
    public final int kind;
    public final Object target;

    /** Home's ad SDK is ready. */
    public s(Home home) {
        this.kind = 0;
        this.target = home;
    }

    /** Retry of the video list. */
    public s(VideoOffersCallback callback) {
        this.kind = 1;
        this.target = callback;
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        switch (kind) {
            case 0: {
                Home home = (Home) target;
                // The interstitial that onResume shows when "show_ad" is set.
                if (Home.interstitialUnitId != null) {
                    // The interstitial is created only when a unit id is set; otherwise this code
                    // creates none.
                    Home.interstitialAd = new MaxInterstitialAd(Home.interstitialUnitId, home);
                    // The listener is set before loadAd, so the first load's callbacks reach
                    // HomeAdListener.
                    Home.interstitialAd.setListener(new HomeAdListener(home));
                    Home.interstitialAd.loadAd();
                }
                // The floating button, then the rewarded ad it shows; initFab makes no button
                // unless the config enables it.
                GlobalAds.initFab(home);
                // Both the floating button and a unit id are required; if either is missing, no
                // rewarded ad is created.
                if (GlobalAds.fab != null && Home.rewardedUnitId != null) {
                    GlobalAds.rewardedAd = MaxRewardedAd.getInstance(Home.rewardedUnitId, home);
                    GlobalAds.rewardedAd.setListener(new RewardedAdListener());
                    GlobalAds.rewardedAd.loadAd();
                }
                return;
            }
        }
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 1: {
                // Loads the video list again with the same callback.
                VideoOffersCallback callback = (VideoOffersCallback) target;
                callback.videoActivity.progressDialog.show();
                // The request uses type 1, while the offers retry in l_2 uses type 0; it reports
                // to the same callback.
                ApiConfig.execute(callback.videoActivity, new OffersRequest(callback.videoActivity, 1, callback));
                return;
            }
        }
    }
}
