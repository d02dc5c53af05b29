// Stand-in for the AdColony SDK's interstitial request (run on e_2.a). No network: the zone is
// filled when the SDK holds a configuration and the zone id is set; the answer reaches the
// listener on the main thread unless the deadline came first.
package com.adcolony.sdk;

public final class c implements Runnable {
    public final b_2 expiry;
    public final String zoneId;
    public final AdColonyInterstitialListener listener;

    public c(b_2 expiry, String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options, f5.b_2 timeout) {
        this.expiry = expiry;
        this.zoneId = zoneId;
        this.listener = listener;
    }

    @Override
    public void run() {
        final boolean filled = g0.f() && zoneId != null && !zoneId.isEmpty();
        f5.n(() -> {
            if (expiry.done) return;
            expiry.done = true;
            if (filled) listener.b(new AdColonyInterstitial(listener));
            else listener.c();
        });
    }
}
