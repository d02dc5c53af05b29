/*
 * Serves both as a deferred retry and as an activity-result callback; the constructor's kind
 * chooses the branch and the class target is cast to. In perform, kinds 5 and 6 retry the referral
 * and offers loads, and in onActivityResult, kind 4 updates the Gift screen. A kind that has no
 * case in a method makes that method do nothing.
 */
package com.facebook;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lormevia.app.Home;
import com.lormevia.app.account.Gift;
import com.lormevia.app.account.Refs;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.offers.OffersLoadCallback;
import com.lormevia.app.offers.OffersRequest;

import org.eldatia.mintlib.ApiConfig;

/** Retry actions of the retry dialogs and result callbacks, chosen by kind. */
public final class l_2 implements ActivityHelper.DeferredAction, ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public l_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 5:
                ((Refs) target).fetchReferralInfo();
                return;
            case 6: {
                // Loads the offers screen again with the same callback.
                OffersLoadCallback callback = (OffersLoadCallback) target;
                callback.offers.loadingDialog.show();
                // A new request is built with type 0 and the same callback, so the retry reports
                // to the handler that saw the failure.
                ApiConfig.execute(callback.offers, new OffersRequest(callback.offers, 0, callback));
                return;
            }
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 4: {
                // GiftSelection ends with 8 after a redeem, which has lowered Home's balance.
                Gift gift = (Gift) target;
                // Any other result code, including RESULT_CANCELED, leaves the shown points as
                // they were.
                if (result.getResultCode() == 8) {
                    // The value is copied from Home's static balance, so the Gift screen shows the
                    // figure after the redeem, not its own earlier copy.
                    gift.points = Home.balanceValue;
                    gift.pointsView.setText(gift.points);
                }
                return;
            }
        }
    }
}
