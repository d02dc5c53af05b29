package com.chartboost.sdk.impl;

import android.content.Context;

/**
 * Stand-in for an ad SDK's internal loader (Chartboost, not served here). The ad service is not
 * rebuilt: a handed-on request fetches nothing.
 */
public class m0 {
    public static void a(m0 loader, l_2 request, Context context) {
    }
}
