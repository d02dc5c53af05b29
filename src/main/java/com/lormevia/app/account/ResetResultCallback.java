/*
 * Receives the reply to a password-reset request and makes Login's reset dialog cancelable again
 * after ResetPasswordClickListener locked it. A -9 error closes the dialog and offers a retry.
 * Other errors reset inProgress and the button text and show the message in red. Success replaces
 * the dialog with an alert showing the server's response.
 */
package com.lormevia.app.account;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lormevia.app.R;

import com.lormevia.app.helper.ActivityHelper;

import org.eldatia.mintlib.ResultCallback;

public final class ResetResultCallback extends ResultCallback {
    public final Login login;
    public final TextView statusView;

    public ResetResultCallback(Login login, TextView statusView) {
        this.login = login;
        this.statusView = statusView;
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        login.resetDialog.setCancelable(true);
        if (errorCode == -9) {
            login.resetDialog.dismiss();
            login.retryDialog = ActivityHelper.showRetryDialog(login.retryDialog, login,
                    new com.google.android.datatransport.runtime.scheduling.jobscheduling.h(this, statusView, 3));
        } else {
            login.inProgress = false;
            statusView.setText(login.getString(R.string.retrieve));
            login.resetErrorView.setText(errorMessage);
            login.resetErrorView.setTextColor(Color.RED);
            login.resetErrorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(String response) {
        login.resetDialog.setCancelable(true);
        login.resetDialog.dismiss();
        // The alert can't be cancelled, so the only way out is OK, whose
        // ResetDialogOkClickListener finishes Login.
        new AlertDialog.Builder(login).setMessage(response).setCancelable(false).setPositiveButton(login.getString(R.string.ok), new ResetDialogOkClickListener(this)).show();
    }
}
