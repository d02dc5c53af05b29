// Stand-in for AppLovin MAX's reward handed to a rewarded ad's listener (the app reads none of it).
package com.applovin.mediation;

public interface MaxReward {
}
