package com.lormevia.app;

import android.view.View;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.lormevia.app.account.FacebookLoginCallback;
import com.lormevia.app.account.Login;

import java.util.Arrays;

/** Click actions of several screens, chosen by kind. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                // Facebook login; its result comes back through Login.onActivityResult to
                // callbackManager and on to FacebookLoginCallback.
                Login login = (Login) target;
                if (login.callbackManager == null) {
                    login.callbackManager = new CallbackManagerImpl();
                }
                LoginManager.getInstance().registerCallback(login.callbackManager, new FacebookLoginCallback(login));
                LoginManager.getInstance().logInWithReadPermissions(login, Arrays.asList("public_profile", "email"));
                return;
            }
        }
    }
}
