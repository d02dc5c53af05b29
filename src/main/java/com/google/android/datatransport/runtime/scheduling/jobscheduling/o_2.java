/*
 * A deferred action that, for kind 4, asks the Register screen to send its registration again.
 * target must be a Register, and any other kind does nothing.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.lormevia.app.account.Register;
import com.lormevia.app.helper.ActivityHelper;

/** Retry actions of several screens, chosen by kind. */
public final class o_2 implements ActivityHelper.DeferredAction {
    public final int kind;
    public final Object target;

    public o_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 4: {
                ((Register) target).sendRegistration();
                return;
            }
        }
    }
}
