/*
 * A deferred action that keeps a Login screen, a login type and a token, and calls authenticate
 * with the same pair each time perform runs.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.lormevia.app.account.Login;
import com.lormevia.app.helper.ActivityHelper;

/** Retries a social login with the same type and token. */
public final class t implements ActivityHelper.DeferredAction {
    public final Login login;
    public final String type;
    public final String token;

    public t(Login login, String type, String token) {
        this.login = login;
        this.type = type;
        this.token = token;
    }

    @Override
    public final void perform() {
        login.authenticate(type, token);
    }
}
