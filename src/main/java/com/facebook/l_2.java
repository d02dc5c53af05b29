package com.facebook;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lormevia.app.Home;
import com.lormevia.app.account.Gift;
import com.lormevia.app.account.Refs;
import com.lormevia.app.helper.ActivityHelper;

/** Retries and result callbacks of several screens; kind picks the branch and target's class. */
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
        }
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 4: {
                // GiftSelection ends with 8 after a redeem, which has lowered Home's balance.
                Gift gift = (Gift) target;
                if (result.getResultCode() == 8) {
                    gift.points = Home.balanceValue;
                    gift.pointsView.setText(gift.points);
                }
                return;
            }
        }
    }
}
