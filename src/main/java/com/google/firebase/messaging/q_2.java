/*
 * Keeps an account id and a hunt id so that a gift send can run later as an
 * ActivityHelper.DeferredAction; perform passes both unchanged to GiftSelection.sendGift on the
 * target.
 */
package com.google.firebase.messaging;

import com.lormevia.app.account.GiftSelection;
import com.lormevia.app.helper.ActivityHelper;

/** Retry of a redeem request with the same account and option. */
public final class q_2 implements ActivityHelper.DeferredAction {
    /**
     * Must be a GiftSelection: perform casts it, so any other object fails only when the action
     * runs.
     */
    public final Object target;
    public final String accountId;
    public final String huntId;

    public q_2(Object target, String accountId, String huntId) {
        this.target = target;
        this.accountId = accountId;
        this.huntId = huntId;
    }

    @Override
    public final void perform() {
        ((GiftSelection) target).sendGift(accountId, huntId);
    }
}
