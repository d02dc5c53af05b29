package com.fyber.offerwall;

import android.content.Context;
import android.os.Build;

/** Stand-in for the offer-wall SDK's session (Fyber), which keeps nothing here. */
public final class SessionManager {
    private SessionManager() {
    }

    /** The SDK runs on API level 14 and up. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }

    public static SessionManager create(Context context) {
        return new SessionManager();
    }
}
