/*
 * A deferred action for kind 5 that has the splash screen behind the listener load its config
 * again; other kinds do nothing.
 */
package com.google.android.datatransport.cct;

import com.lormevia.app.SplashConfigListener;
import com.lormevia.app.helper.ActivityHelper;

/** Retry actions of the retry dialog, chosen by {@code kind}. */
public final class b_2 implements ActivityHelper.DeferredAction {
    /**
     * Set once in the constructor; any value other than 5 makes perform a no-op.
     */
    public final int kind;
    public final Object target;

    public b_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 5: {
                // The splash's config request failed on the network: it is sent again.
                ((SplashConfigListener) target).splash.loadConfig();
                return;
            }
        }
    }
}
