package com.fyber.utils;

import android.util.Log;

/** Stand-in for the offer-wall SDK's logger (Fyber internals): writes to the Android log. */
public final class FyberLogger {
    public static final FyberLogger b = new FyberLogger();

    private FyberLogger() {
    }

    public static void c(Throwable error, String tag, String message) {
        Log.e(tag, String.valueOf(message), error);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
