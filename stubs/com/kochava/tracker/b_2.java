package com.kochava.tracker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the attribution tracker (Kochava), which can't be had here. It keeps the app GUID
 * that the app starts it with and sends nothing.
 */
public final class b_2 {
    private static final b_2 INSTANCE = new b_2();
    /** Held while the app sets a handler. */
    public static final Object j = new Object();
    /** The logger's name. */
    public static final String i = "Tracker";

    /** The controller, which keeps the init-completed handler. */
    public final com.kochava.tracker.controller.internal.i c = new com.kochava.tracker.controller.internal.i();

    /** The app GUID of the last start, or null while the tracker has not been started. */
    public String appGuid;

    /** The tracker instance. */
    public static b_2 c() {
        return INSTANCE;
    }

    /** Starts the tracker with the app GUID; then tells the init-completed handler, if one is set. */
    public void a(Context context, String appGuid) {
        this.appGuid = appGuid;
        Runnable handler;
        synchronized (c) {
            handler = c.l;
        }
        if (handler != null) {
            new Handler(Looper.getMainLooper()).post(handler);
        }
    }

    /** Sends nothing. */
    public void registerIdentityLink(String name, String value) {
    }
}
