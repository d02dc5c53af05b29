// Stand-in for the AdColony SDK's global state: configure requested (c), the app context (a_6), the
// configuration (d) and configure itself (a).
package com.adcolony.sdk;

import android.content.Context;

public final class g0 {
    public static boolean c;
    public static Context a_6;
    static Controller controller;

    /** Whether the SDK holds a configuration. */
    public static boolean f() {
        return controller != null && controller.options != null;
    }

    public static Controller d() {
        if (controller == null) controller = new Controller();
        return controller;
    }

    public static void a(Context context, AdColonyAppOptions options, boolean legacy) {
        a_6 = context.getApplicationContext();
        d().options = options;
    }
}
