/*
 * Starts an email login from Login's register dialog. It validates the two fields, puts the screen
 * into a waiting state and sends an EmailLoginRequest, whose result comes back through
 * LoginCallback. validateInput returns null for acceptable input, otherwise the message to
 * display.
 */
package com.lormevia.app.account;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lormevia.app.R;

import java.util.HashMap;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.EmailLoginRequest;
import org.eldatia.mintlib.DeviceInfo;

public final class LoginClickListener implements View.OnClickListener {
    public final Login login;
    public final EditText emailField;
    public final EditText passwordField;
    public final TextView statusView;

    public LoginClickListener(Login login, EditText e, EditText p, TextView statusView) {
        this.login = login;
        this.emailField = e;
        this.passwordField = p;
        this.statusView = statusView;
    }

    @Override
    public void onClick(View v) {
        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();
        String error = login.validateInput(email, password);
        if (error == null) {
            // inProgress and the non-cancelable dialog hold the screen while the request runs;
            // LoginCallback resets them on error.
            login.inProgress = true;
            login.registerDialog.setCancelable(false);
            login.errorView.setVisibility(View.GONE);
            statusView.setText(login.getString(R.string.please_wait));
            LoginCallback callback = new LoginCallback(login, statusView);
            HashMap<String, String> params = new HashMap<>();
            // The keys come from DeviceInfo.STRINGS entries 3, 42 and 44, so changing an index
            // changes the field name that is sent.
            params.put(DeviceInfo.STRINGS[3], email);
            params.put(DeviceInfo.STRINGS[42], password);
            params.put(DeviceInfo.STRINGS[44], DeviceInfo.getDeviceId(login));
            ApiConfig.execute(login, new EmailLoginRequest(login, params, callback));
        } else {
            // Invalid input sends nothing and leaves the dialog usable.
            login.errorView.setText(error);
            login.errorView.setTextColor(Color.RED);
            login.errorView.setVisibility(View.VISIBLE);
        }
    }
}
