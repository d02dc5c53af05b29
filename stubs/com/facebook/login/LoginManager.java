// Stand-in for the Facebook SDK's LoginManager, a sign-in service that is not rebuilt here. It
// starts the login intent for result; the result that comes back carries the access token in the
// extra "access_token" (or a message in "error"), and is handed to the registered callback.
package com.facebook.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.k_2;

import java.util.ArrayList;
import java.util.Collection;

public final class LoginManager {
    public static final String ACTION_LOGIN = "com.facebook.LOGIN";
    public static final String EXTRA_PERMISSIONS = "permissions";
    public static final String EXTRA_ACCESS_TOKEN = "access_token";
    public static final String EXTRA_ERROR = "error";

    private static final LoginManager INSTANCE = new LoginManager();
    private k_2<p_2> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManagerImpl callbackManager, final k_2<p_2> callback) {
        this.callback = callback;
        callbackManager.registerCallback(CallbackManagerImpl.LOGIN_REQUEST_CODE, (resultCode, data) -> {
            String token = data == null ? null : data.getStringExtra(EXTRA_ACCESS_TOKEN);
            // The token is taken from an intent extra here. Facebook's manager also saves it as
            // the current access token and passes a LoginResult with the permission sets.
            if (resultCode == Activity.RESULT_OK && token != null) {
                callback.onSuccess(new p_2(token));
            } else if (resultCode == Activity.RESULT_CANCELED) {
                callback.onCancel();
            } else {
                callback.onError(new Exception(data == null ? "Login failed" : data.getStringExtra(EXTRA_ERROR)));
            }
            return true;
        });
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        // Only this intent is tried here; Facebook's manager starts its own login activity,
        // falling back to a web dialog.
        Intent intent = new Intent(ACTION_LOGIN).putStringArrayListExtra(EXTRA_PERMISSIONS, new ArrayList<>(permissions));
        try {
            activity.startActivityForResult(intent, CallbackManagerImpl.LOGIN_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(e);
            }
        }
    }
}
