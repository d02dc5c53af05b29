package com.facebook.internal.instrument.anrreport;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the social SDK's ANR detector (Facebook internals): d, run on b, posts a tick to the
 * main thread and keeps how long the previous tick waited there (lastDelayMs).
 */
public final class a_2 {
    public static final int a = 0;
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor();
    public static volatile long lastDelayMs;
    public static final Runnable d = () -> {
        final long posted = SystemClock.uptimeMillis();
        new Handler(Looper.getMainLooper()).post(() -> lastDelayMs = SystemClock.uptimeMillis() - posted);
    };

    private a_2() {
    }
}
