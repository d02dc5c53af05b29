package com.facebook;

import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.offers.OffersLoadCallback;
import com.lormevia.app.offers.OffersRequest;

import org.eldatia.mintlib.ApiConfig;

/** Retry actions of the retry dialogs, chosen by kind. */
public final class l_2 implements ActivityHelper.DeferredAction {
    public final int kind;
    public final Object target;

    public l_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 6: {
                // Loads the offers screen again with the same callback.
                OffersLoadCallback callback = (OffersLoadCallback) target;
                callback.offers.loadingDialog.show();
                ApiConfig.execute(callback.offers, new OffersRequest(callback.offers, 0, callback));
                return;
            }
        }
    }
}
