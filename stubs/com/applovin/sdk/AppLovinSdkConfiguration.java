// Stand-in for the AppLovin SDK's configuration handed to the init listener (the app reads none of it).
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
}
