package com.lormevia.app.sdkoffers;

public final class AppLovinLoadTask implements Runnable {
    public final applovin owner;
    public AppLovinLoadTask(applovin owner) {
        this.owner = owner;
    }
    @Override
    public final void run() {
        // Load the ad again unless loading has been stopped
        if (!owner.stopped) {
            owner.ad.loadAd();
        }
    }
}
