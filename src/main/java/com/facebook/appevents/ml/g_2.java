/*
 * A deferred action for kind 4 that shows the login screen's register dialog again and then clicks
 * statusView, repeating the earlier submission. target must be a LoginCallback; other kinds do
 * nothing.
 */
package com.facebook.appevents.ml;

import android.widget.TextView;

import com.lormevia.app.account.LoginCallback;
import com.lormevia.app.helper.ActivityHelper;

/** Retry actions of several screens, chosen by kind. */
public final class g_2 implements ActivityHelper.DeferredAction {
    public final int kind;
    public final Object target;
    /**
     * The view whose click starts the submission again; it is kept from construction.
     */
    public final TextView statusView;

    public g_2(Object target, TextView statusView, int kind) {
        this.kind = kind;
        this.target = target;
        this.statusView = statusView;
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 4: {
                // The email dialog comes back and its button sends the same credentials again.
                ((LoginCallback) target).login.registerDialog.show();
                // The click comes after show, so the handler runs with whatever the dialog's
                // fields still hold.
                statusView.performClick();
                return;
            }
        }
    }
}
