package com.lormevia.app.sdkoffers;

public final class AppLovinLoadTask implements Runnable {
    public final applovin$3 owner;
    public AppLovinLoadTask(applovin$3 owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        // Reloads through the owner's activity; once stopped is set, no further load is requested.
        applovin activity = owner.activity;

        // Load the ad again unless loading has been stopped
        if (!activity.stopped) {
            activity.ad.loadAd();
        }
    }
}
