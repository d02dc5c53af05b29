/*
 * OK button of the reset-success alert: it closes the alert and then finishes the Login activity
 * held by the callback.
 */
package com.lormevia.app.account;

import android.content.DialogInterface;

public final class ResetDialogOkClickListener implements DialogInterface.OnClickListener {
    public final ResetResultCallback callback;

    public ResetDialogOkClickListener(ResetResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        callback.login.finish();
    }
}
