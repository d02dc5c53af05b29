package com.unity3d.services.core.log;

import android.util.Log;

/** Stand-in for the game-ads SDK's log (Unity): writes errors to the Android log. */
public final class a_2 {
    private a_2() {
    }

    public static void g(String message) {
        Log.e("UnityAds", message);
    }
}
