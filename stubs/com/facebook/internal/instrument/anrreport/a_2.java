package com.facebook.internal.instrument.anrreport;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for the social SDK's ANR detector (Facebook internals): d is the check run on b. No ANR
 * is reported here, so the check does nothing.
 */
public final class a_2 {
    public static final int a = 0;
    public static final ScheduledExecutorService b = Executors.newSingleThreadScheduledExecutor();
    public static final Runnable d = () -> {
    };

    private a_2() {
    }
}
