// Stand-in for the Vungle SDK's play options; e() sets the one option the app uses, which the
// stand-in's ad, having nothing to show, does not need.
package com.vungle.warren;

public class AdConfig {
    public void e() {
    }
}
