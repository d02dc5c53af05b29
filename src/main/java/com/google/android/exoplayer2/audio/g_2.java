/*
 * A Runnable that carries a target and an extra, whose classes depend on kind. Kind 3 dismisses a
 * dialog and finishes Login, and kind 4 shows extra as a toast on an activity. Other kinds do
 * nothing.
 */
package com.google.android.exoplayer2.audio;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Toast;

import com.lormevia.app.account.Login;

/** Delayed actions of several screens, chosen by kind. */
public final class g_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object extra;

    public g_2(Object target, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void run() {
        switch (kind) {
            // The dialog is dismissed before finish, so it is not left attached to a closing
            // window.
            case 3: {
                // After a login: close the dialog and the Login screen behind the next one.
                ((Dialog) extra).dismiss();
                ((Login) target).finish();
                return;
            }
            // target must be an Activity and extra a String, or the casts throw.
            case 4: {
                // An offer SDK's message, shown on the UI thread.
                Toast.makeText((Activity) target, (String) extra, Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
