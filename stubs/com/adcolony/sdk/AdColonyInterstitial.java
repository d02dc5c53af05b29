// Stand-in for an AdColony interstitial. It has nothing to play: showing it (c) reports it closed.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    public final AdColonyInterstitialListener listener;

    public AdColonyInterstitial(AdColonyInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean c() {
        // Always true here; AdColony's show can fail.
        f5.n(listener::a);
        return true;
    }
}
