package com.facebook;

/**
 * Stand-in for the social SDK's user settings (Facebook internals): whether automatic event
 * logging is on. It is off until the app turns it on.
 */
public final class g0 {
    public static volatile boolean autoLogEnabled;

    private g0() {
    }

    public static boolean b() {
        return autoLogEnabled;
    }
}
