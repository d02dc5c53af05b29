package com.kochava.core.log.internal;

import android.util.Log;

/** Stand-in for the attribution SDK's logger (Kochava core): writes to the Android log. */
public final class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void debug(String message) {
        Log.d(tag, message);
    }
}
