// Stand-in for the Vungle SDK's play options; e() sets the one option the app uses.
package com.vungle.warren;

public class AdConfig {
    public int settings;

    public void e() {
        settings |= 1;
    }
}
