/*
 * Receives the outcome of Splash's config request: success and error -1 both go to
 * Splash.finishLoading, with ok true and false; -9, -10 and -2 show dialogs; any other code ends
 * the splash after a toast.
 */
package com.lormevia.app;

import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

import com.lormevia.app.helper.ActivityHelper;

import org.eldatia.mintlib.ResultCallback;

/** Handles the splash screen's config request: its result and its error codes. */
public final class SplashConfigListener extends ResultCallback {
    public final Splash splash;

    public SplashConfigListener(Splash splash) { super(); this.splash = splash; }

    @Override public final void onError(int code, String message) {
        // -9 shows or reuses the retry dialog. A message starting with "Er:" is also written into
        // it without that prefix, e.g. "Er:Timeout" shows "Timeout".
        if (code == -9) {
            splash.retryDialog = ActivityHelper.showRetryDialog(splash.retryDialog, splash, new com.google.android.datatransport.cct.b_2(this, 5));
            // message must be non-null here, since startsWith is called on it.
            if (message.startsWith("Er:")) {
                TextView t = splash.retryDialog.findViewById(R.id.ld_msg);
                t.setTextColor(Color.YELLOW);
                t.setText(message.replace("Er:", ""));
            }
        } else if (code == -10) {
            // -10 passes the server message and the goodbye string to showMessage.
            ActivityHelper.showMessage(splash, message, splash.getString(R.string.goodbye_user));
        } else if (code == -2) {
            // -2 pairs the critical-error string with the server message.
            ActivityHelper.showMessage(splash, splash.getString(R.string.critical_error), message);
        } else if (code == -1) {
            // -1 is the only error that reaches the update dialog, with message as its text.
            Splash.finishLoading(splash, false, message);
        } else {
            // Unknown codes finish the splash, so the app leaves its launcher screen after the
            // toast.
            Toast.makeText(splash, message, Toast.LENGTH_LONG).show();
            splash.finish();
        }
    }

    @Override public final void onSuccess(String data) {
        Splash.finishLoading(splash, true, data);
    }
}
