// Stand-in for the OfferToro SDK: init (a) checks the config and answers later on the main thread
// through the listener (a_6) set by then; the wall (d) has no offers, so it reports closed. No network.
package com.offertoro.sdk.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class OffersInit {
    static final OffersInit instance = new OffersInit();
    public com.offertoro.sdk.interfaces.a_2 a_6;

    public static OffersInit b() {
        return instance;
    }

    public void a(Activity activity) {
        com.offertoro.sdk.a_2 config = com.offertoro.sdk.a_2.a();
        final boolean ready = has(config.a) && has(config.b) && has(config.c);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a_6 == null) return;
            if (ready) a_6.a();
            else a_6.b("The app id, secret key and user id are required");
        });
    }

    public void d(Activity activity) {
        activity.startActivity(new Intent("com.offertoro.sdk.OFFERWALL").putExtra("user", com.offertoro.sdk.a_2.a().c));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (a_6 != null) a_6.c();
        });
    }

    static boolean has(String value) {
        return value != null && !value.isEmpty();
    }
}
