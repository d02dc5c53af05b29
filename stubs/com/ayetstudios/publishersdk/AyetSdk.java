// Stand-in for the ayeT-Studios publisher SDK: init checks the user id and app key and answers on
// the main thread; the offerwall is started as an intent with its ad slot. No network.
package com.ayetstudios.publishersdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class AyetSdk {
    public interface UserBalanceCallback {
        void userBalanceInitialized();

        void initializationFailed();
    }

    public static void init(Application application, String userId, UserBalanceCallback callback, String appKey) {
        final boolean ok = userId != null && !userId.isEmpty() && appKey != null && !appKey.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) callback.userBalanceInitialized();
            else callback.initializationFailed();
        });
    }

    public static void showOfferwall(Activity activity, String adSlot) {
        activity.startActivity(new Intent("com.ayetstudios.publishersdk.OFFERWALL").putExtra("adslot", adSlot));
    }
}
