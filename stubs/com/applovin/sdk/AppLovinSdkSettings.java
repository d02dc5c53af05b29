// Stand-in for the AppLovin SDK's settings: it takes the values the app sets; nothing reads them.
package com.applovin.sdk;

import android.content.Context;

import java.util.List;

public final class AppLovinSdkSettings {
    public AppLovinSdkSettings(Context context) {
    }

    public void setVerboseLogging(boolean verboseLogging) {
    }

    /**
     * Ignored here; AppLovin keeps these ids.
     */
    public void setTestDeviceAdvertisingIds(List<String> ids) {
    }
}
