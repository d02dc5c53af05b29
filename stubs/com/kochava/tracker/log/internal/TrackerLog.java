package com.kochava.tracker.log.internal;

import android.util.Log;

import com.kochava.core.log.internal.Logger;

/** Stand-in for the attribution SDK's tracker log (Kochava): info lines under the logger's tag. */
public final class TrackerLog {
    private TrackerLog() {
    }

    public static void log(Logger logger, String message) {
        Log.i(logger.tag, message);
    }
}
