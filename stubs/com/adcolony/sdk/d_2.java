// Stand-in for the AdColony SDK's refusal task: the zone gets no ad.
package com.adcolony.sdk;

public final class d_2 implements Runnable {
    public final AdColonyInterstitialListener listener;

    public d_2(AdColonyInterstitialListener listener, String zoneId) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.c();
    }
}
