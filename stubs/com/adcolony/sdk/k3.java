// Stand-in for the AdColony SDK's call limiter: a configure call (kind 0) within 5 s of the last
// accepted one is refused; other calls pass.
package com.adcolony.sdk;

import android.os.Bundle;
import android.os.SystemClock;

public final class k3 {
    static long lastConfigure;

    public static boolean a(int kind, Bundle args) {
        if (kind != 0) return false;
        long now = SystemClock.elapsedRealtime();
        if (lastConfigure != 0 && now - lastConfigure >= 0 && now - lastConfigure < 5000) return true;
        lastConfigure = now;
        return false;
    }
}
