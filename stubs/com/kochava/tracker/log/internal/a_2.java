// Part of the attribution tracker stand-in (see com.kochava.tracker.b_2): its log.
package com.kochava.tracker.log.internal;

import android.util.Log;

public final class a_2 {
    /** Writes a debug line under the logger's name. */
    public static void c(Object logger, String message) {
        Log.d(String.valueOf(logger), message);
    }
}
