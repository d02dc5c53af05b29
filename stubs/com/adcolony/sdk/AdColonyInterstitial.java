// Stand-in for an AdColony interstitial. It has nothing to play: showing it (c) reports it closed.
package com.adcolony.sdk;

public class AdColonyInterstitial {
    public final AdColonyInterstitialListener listener;
    public final String zoneId;

    public AdColonyInterstitial(AdColonyInterstitialListener listener, String zoneId) {
        this.listener = listener;
        this.zoneId = zoneId;
    }

    public boolean c() {
        f5.n(listener::a);
        return true;
    }
}
