// Stand-in for the Fyber SDK's offer wall requester: answers on the main thread with the wall's
// intent once the SDK has started with a security token, else with the error. No network.
package com.fyber.requesters;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.fyber.Fyber;
import com.vungle.warren.utility.e_2;

public class c {
    public final d_2 callback;

    public c(d_2 callback) {
        this.callback = callback;
    }

    public void a(Context context) {
        final Fyber fyber = Fyber.instance;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fyber == null || !fyber.c.get()) {
                callback.a(RequestError.SDK_NOT_STARTED);
            } else if (!e_2.k(fyber.b.credentials.securityToken)) {
                callback.a(RequestError.SECURITY_TOKEN_NOT_PROVIDED);
            } else {
                callback.b(new Intent("com.fyber.OFFERWALL").putExtra("user", fyber.b.credentials.userId));
            }
        });
    }
}
