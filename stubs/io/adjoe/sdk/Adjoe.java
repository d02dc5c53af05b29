// Stand-in for the adjoe SDK: init checks the SDK hash; the offerwall has no offers, so once its
// intent is taken it reports opened and then closed. No network; results come on the main thread.
package io.adjoe.sdk;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class Adjoe {
    static boolean initialised;
    static AdjoeOfferwallListener offerwallListener;

    public static final class Options {
        /**
         * The user id is dropped in this stub, unlike the adjoe SDK, whose options carry it into
         * initialisation.
         */
        public Options setUserId(String userId) {
            return this;
        }

        public Options setParams(AdjoeParams params) {
            return this;
        }
    }

    public static void init(Context context, String sdkHash, Options options, AdjoeInitialisationListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (sdkHash == null || sdkHash.isEmpty()) {
                listener.onInitialisationError(new IllegalArgumentException("The SDK hash is missing"));
            } else {
                initialised = true;
                listener.onInitialisationFinished();
            }
        });
    }

    public static void setOfferwallListener(AdjoeOfferwallListener listener) {
        offerwallListener = listener;
    }

    public static Intent getOfferwallIntent(Context context, AdjoeParams params) {
        if (!initialised) throw new IllegalStateException("adjoe is not initialised");
        final AdjoeOfferwallListener listener = offerwallListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onOfferwallOpened("offerwall");
                listener.onOfferwallClosed("offerwall");
            });
        }
        return new Intent("io.adjoe.sdk.OFFERWALL").putExtra("placement", params.placement);
    }
}
