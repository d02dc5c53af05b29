// Stand-in for the OkSpin SDK: initSDK checks the app key; the GSpace has nothing to show, so it
// reports opened and then closed. Results reach the listener on the main thread. No network.
package com.spin.ok.gp;

import android.os.Handler;
import android.os.Looper;

import com.spin.ok.gp.utils.Error;

public final class OkSpin {
    static boolean initialised;
    static SpinListener listener;

    public interface SpinListener {
        void onInitSuccess();
        void onInitFailed(Error error);
        void onGSpaceOpen(String placement);
        void onGSpaceOpenFailed(String placement, Error error);
        void onGSpaceClose(String placement);
        void onOfferWallOpen(String placement);
        void onOfferWallOpenFailed(String placement, Error error);
        void onOfferWallClose(String placement);
        void onInteractiveOpen(String placement);
        void onInteractiveOpenFailed(String placement, Error error);
        void onInteractiveClose(String placement);
        void onUserInteraction(String placement, String result);
        void onIconReady(String placement);
        void onIconLoadFailed(String placement, Error error);
        void onIconShowFailed(String placement, Error error);
        void onIconClick(String placement);
    }

    public interface GSPubTaskPayoutCallback {
        void onGSPubTaskPayoutSuccess();
    }

    /**
     * The flag is ignored in this stub, unlike the OkSpin SDK, which turns its debug logging on or
     * off.
     */
    public static void debug(boolean on) {
    }

    /**
     * The id is dropped in this stub, unlike the OkSpin SDK, which keeps it for the user's
     * rewards.
     */
    public static void setUserId(String id) {
    }

    public static void setListener(SpinListener spinListener) {
        listener = spinListener;
    }

    public static void initSDK(String appKey) {
        final SpinListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (appKey == null || appKey.isEmpty()) {
                target.onInitFailed(new Error("The app key is missing"));
            } else {
                initialised = true;
                target.onInitSuccess();
            }
        });
    }

    public static void openGSpace(String placement) {
        final SpinListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!initialised || placement == null || placement.isEmpty()) {
                target.onGSpaceOpenFailed(placement, new Error("No GSpace for this placement"));
            } else {
                target.onGSpaceOpen(placement);
                target.onGSpaceClose(placement);
            }
        });
    }
}
