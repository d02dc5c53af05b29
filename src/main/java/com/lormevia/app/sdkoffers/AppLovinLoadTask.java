package com.lormevia.app.sdkoffers;

public final class AppLovinLoadTask implements Runnable {
    public final applovin owner;
    public AppLovinLoadTask(applovin owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        // Reloads the owner's ad; once stopped is set, no further load is requested.
        applovin activity = owner;

        // Load the ad again unless loading has been stopped
        if (!activity.stopped) {
            activity.ad.loadAd();
        }
    }
}
