// Stand-in for AppLovin MAX's error handed to the listeners.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
