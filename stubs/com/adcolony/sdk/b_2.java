// Stand-in for the AdColony SDK's request deadline: if it comes before the answer, the zone gets
// no ad.
package com.adcolony.sdk;

public final class b_2 implements Runnable {
    public final AdColonyInterstitialListener listener;
    boolean done;

    public b_2(AdColonyInterstitialListener listener, String zoneId, f5.b_2 timeout) {
        this.listener = listener;
    }

    @Override
    public void run() {
        if (done) return;
        done = true;
        listener.c();
    }
}
