// Stand-in for the AdColony SDK's interstitial listener: a() closed, b() filled, c() not filled.
package com.adcolony.sdk;

public abstract class AdColonyInterstitialListener {
    public abstract void a();

    public abstract void b(AdColonyInterstitial interstitial);

    public abstract void c();
}
