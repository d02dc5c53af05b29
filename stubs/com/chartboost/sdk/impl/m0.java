package com.chartboost.sdk.impl;

import android.content.Context;

/**
 * Stand-in for an ad SDK's internal loader (Chartboost, not served here). The ad service is not
 * rebuilt: a handed-on request is kept as the last one and nothing is fetched.
 */
public class m0 {
    public l_2 last;

    public static void a(m0 loader, l_2 request, Context context) {
        loader.last = request;
    }
}
