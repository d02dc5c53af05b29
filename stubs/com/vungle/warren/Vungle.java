// Stand-in for the Vungle SDK: init checks the app id, a placement loads once the SDK is
// initialised, and a loaded ad plays to its end at once. Results reach the callbacks on the main
// thread. No network.
package com.vungle.warren;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

import java.util.HashSet;

public final class Vungle {
    static boolean initialised;
    static final HashSet<String> loaded = new HashSet<>();

    public static void init(String appId, Context context, t callback) {
        post(() -> {
            if (appId == null || appId.isEmpty()) {
                callback.a(new VungleException("The app id is missing"));
            } else {
                initialised = true;
                callback.onSuccess();
            }
        });
    }

    /**
     * All five values are ignored in this stub, unlike the Vungle SDK, which takes the user id and
     * the texts of the dialog shown when a rewarded ad is closed early.
     */
    public static void setIncentivizedFields(String user, String title, String body, String keepWatching, String close) {
    }

    public static void loadAd(String placementId, v callback) {
        post(() -> {
            if (!initialised || placementId == null || placementId.isEmpty()) {
                callback.a(new VungleException("No ad for this placement"), placementId);
            } else {
                loaded.add(placementId);
                callback.c(placementId);
            }
        });
    }

    public static void playAd(String placementId, AdConfig config, c0 callback) {
        post(() -> {
            if (!loaded.remove(placementId)) {
                callback.a(new VungleException("The ad is not loaded"), placementId);
            } else {
                callback.c(placementId);
                callback.e(placementId, true, true);
            }
        });
    }

    static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }
}
