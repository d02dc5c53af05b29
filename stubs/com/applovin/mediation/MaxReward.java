// Stand-in for AppLovin MAX's reward handed to a rewarded ad's listener.
package com.applovin.mediation;

public interface MaxReward {
    String getLabel();

    int getAmount();
}
