/*
 * When the usage-access explanation dialog is dismissed, opens the usage-access settings from the
 * task detail activity so the permission can be granted before a timed step is started.
 */
package net.youmi.overseas.android.ui.activity;

import android.content.DialogInterface;

import app.usage.ForegroundApps;

public final class PermissionDialogDismissListener implements DialogInterface.OnDismissListener {
    public final YoumiTaskDetailActivity detailActivity;

    public PermissionDialogDismissListener(YoumiTaskDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ForegroundApps.openUsageAccessSettings(detailActivity.activity);
    }
}
