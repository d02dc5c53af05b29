/*
 * A deferred action for kind 3 that shows the login screen's reset dialog again and clicks
 * statusView, so the dialog's own handler sends the request once more. target must be a
 * ResetResultCallback; other kinds do nothing.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.widget.TextView;

import com.lormevia.app.account.ResetResultCallback;
import com.lormevia.app.helper.ActivityHelper;

/** Retry actions of several screens, chosen by kind. */
public final class h implements ActivityHelper.DeferredAction {
    public final int kind;
    public final Object target;
    public final TextView statusView;

    public h(Object target, TextView statusView, int kind) {
        this.kind = kind;
        this.target = target;
        this.statusView = statusView;
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 3: {
                // The reset dialog comes back and its button sends the same address again.
                ((ResetResultCallback) target).login.resetDialog.show();
                // The click comes after show, so it reuses whatever address the dialog still
                // holds.
                statusView.performClick();
                return;
            }
        }
    }
}
