package com.lormevia.app.account;

import android.widget.Toast;

/**
 * The Facebook login result: a token goes to Login.authenticate, an error is shown.
 */
public final class FacebookLoginCallback implements com.facebook.k_2<com.facebook.login.p_2> {

    public final Login login;

    public FacebookLoginCallback(Login login) {
        this.login = login;
    }

    @Override
    public void onSuccess(com.facebook.login.p_2 result) {
        login.authenticate("f", result.accessToken);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onError(Exception error) {
        Toast.makeText(login, error.getMessage(), Toast.LENGTH_LONG).show();
    }

}
