/*
 * Receives the outcome of the email login started by LoginClickListener and undoes the waiting
 * state it set. Success hands over to Login.navigateAfterLogin. A -9 error offers a retry. Other
 * errors reset the button text and show the message in red.
 */
package com.lormevia.app.account;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.lormevia.app.R;
import com.lormevia.app.helper.ActivityHelper;

import org.eldatia.mintlib.ResultCallback;

public final class LoginCallback extends ResultCallback {
    public final Login login;
    public final TextView statusView;

    public LoginCallback(Login login, TextView statusView) {
        this.login = login;
        this.statusView = statusView;
    }

    @Override
    public void onError(int errorCode, String message) {
        // The dialog was made non-cancelable while the request ran; both error paths make it
        // cancelable again.
        login.registerDialog.setCancelable(true);
        if (errorCode == -9) {
            login.registerDialog.dismiss();
            // The retry action is built from this callback and statusView, and the returned dialog
            // replaces login.retryDialog.
            login.retryDialog = ActivityHelper.showRetryDialog(login.retryDialog, login, new com.facebook.appevents.ml.g_2(this, statusView, 4));
        } else {
            login.inProgress = false;
            statusView.setText(login.getString(R.string.login));
            login.errorView.setText(message);
            login.errorView.setTextColor(Color.RED);
            login.errorView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(String response) {
        Login.navigateAfterLogin(login, login.registerDialog);
    }
}
