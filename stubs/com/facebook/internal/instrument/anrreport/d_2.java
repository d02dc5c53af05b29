package com.facebook.internal.instrument.anrreport;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the social SDK's ANR report handler (Facebook internals). Reports are not sent
 * anywhere, so a() does nothing.
 */
public final class d_2 {
    /** Whether ANR reporting was started. */
    public static final AtomicBoolean a = new AtomicBoolean(false);

    private d_2() {
    }

    public static void a() {
    }
}
