// Stand-in for AppLovin MAX's ad handed to the listeners (the app reads none of it).
package com.applovin.mediation;

public interface MaxAd {
}
