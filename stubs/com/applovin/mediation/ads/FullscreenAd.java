// Part of the AppLovin MAX stand-in (the ad service can't be had here): what the interstitial and the
// rewarded ad share. No network: a load is answered on the main thread, as a real ad answers it,
// with loaded, or with failed while a test has set failLoads; showing a loaded ad reports displayed
// and then hidden.
package com.applovin.mediation.ads;

import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public abstract class FullscreenAd {
    /** A test sets this to make the loads fail. */
    public static boolean failLoads;

    final String adUnitId;
    final Handler handler = new Handler(Looper.getMainLooper());
    final MaxAd ad;
    MaxAdListener listener;
    private boolean ready;

    FullscreenAd(String adUnitId) {
        this.adUnitId = adUnitId;
        this.ad = new MaxAd() { };
    }

    public void loadAd() {
        handler.post(() -> {
            // No ad is requested here; failLoads alone decides the result, unlike MAX, which loads
            // from its networks.
            ready = !failLoads;
            if (listener == null) {
                return;
            }
            if (ready) {
                listener.onAdLoaded(ad);
            } else {
                listener.onAdLoadFailed(adUnitId, () -> "No fill");
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        if (listener == null) {
            return;
        }
        if (!ready) {
            listener.onAdDisplayFailed(ad, () -> "Ad not ready");
            return;
        }
        ready = false;
        listener.onAdDisplayed(ad);
        onShown();
        // Hidden comes at once here; MAX reports it when the user closes the ad.
        handler.post(() -> listener.onAdHidden(ad));
    }

    /** What happens while the ad is on screen. */
    void onShown() {
    }
}
