/*
 * A deferred action that carries a target and a string value. For kind 4 it casts target to
 * Profile and passes the same value to updateField again; every other kind does nothing.
 */
package com.facebook.appevents.codeless;

import com.lormevia.app.account.Profile;
import com.lormevia.app.helper.ActivityHelper;

/** Retries of several screens; kind picks the branch and target's class. */
public final class c implements ActivityHelper.DeferredAction {
    public final int kind;
    public final Object target;
    /**
     * Kept from construction, so each retry sends exactly the value that was first given.
     */
    public final String value;

    public c(Object target, String value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 4:
                ((Profile) target).updateField(value);
                return;
        }
    }
}
