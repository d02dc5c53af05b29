/*
 * A Runnable that, for kind 1, asks Home's static interstitial to load another ad; other kinds do
 * nothing.
 */
package com.facebook.appevents;

import com.lormevia.app.Home;

/** Delayed jobs; kind 1 loads the next interstitial (HomeAdListener's retry). */
public final class k_2 implements Runnable {
    public final int kind;

    public k_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1: {
                // The static field is read when run executes, so if it is null at that point,
                // loadAd throws NullPointerException.
                Home.interstitialAd.loadAd();
                return;
            }
        }
    }
}
