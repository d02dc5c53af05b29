package com.lormevia.app.account;

/**
 * Keeps a reference to the Login activity it was created for.
 */
public final class FacebookLoginCallback implements com.facebook.k_2<com.facebook.login.p_2> {

    public final Login login;

    public FacebookLoginCallback(Login login) {
        this.login = login;
    }

}
