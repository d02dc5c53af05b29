package com.google.android.exoplayer2;

import com.lormevia.app.account.GiftResultCallback;
import com.lormevia.app.helper.ActivityHelper;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ApiRequest;

/** Retries and result callbacks of several screens; kind picks the branch and target's class. */
public final class z implements ActivityHelper.DeferredAction {
    public final int kind;
    public final Object target;

    public z(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 3: {
                // Asks for the identity-check status again.
                GiftResultCallback callback = (GiftResultCallback) target;
                callback.gift.loadingDialog.show();
                ApiConfig.execute(callback.gift, new ApiRequest(callback.gift, "ft/status", true, callback));
                return;
            }
        }
    }
}
