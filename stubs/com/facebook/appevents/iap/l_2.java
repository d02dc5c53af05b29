package com.facebook.appevents.iap;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the social SDK's in-app purchase logger (Facebook internals). No purchases are
 * watched or logged here, so starting it (a) does nothing.
 */
public final class l_2 {
    public static final l_2 a = new l_2();
    /** Whether purchase logging is on. */
    public static final AtomicBoolean b = new AtomicBoolean(false);

    private l_2() {
    }

    public static void a() {
    }
}
