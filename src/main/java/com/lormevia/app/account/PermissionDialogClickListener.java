/*
 * Reacts to any button of the dialog it is attached to, since which is ignored, by requesting
 * external storage read and write permission. Android delivers the answer to Profile's
 * onRequestPermissionsResult with request code 131.
 */
package com.lormevia.app.account;

import android.content.DialogInterface;

import androidx.core.app.ActivityCompat;

public final class PermissionDialogClickListener implements DialogInterface.OnClickListener {
    public final Profile profile;

    public PermissionDialogClickListener(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityCompat.requestPermissions(profile,
                new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"},
                131);
    }
}
