package com.kochava.tracker;

import android.content.Context;

/**
 * Stand-in for the attribution tracker (Kochava), which can't be had here. It keeps the app GUID
 * that the app starts it with and sends nothing.
 */
public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    /** The app GUID of the last start, or null while the tracker has not been started. */
    public String appGuid;
    public Context context;

    /** The tracker instance. */
    public static b_2 c() {
        return INSTANCE;
    }

    /** Starts the tracker with the app GUID. */
    public void a(Context context, String appGuid) {
        this.context = context.getApplicationContext();
        this.appGuid = appGuid;
    }
}
