/*
 * Ends a profile update started from Profile. Both outcomes dismiss the progress dialog. An error
 * shows the message, and success finishes the screen with result code 9 for its caller.
 */
package com.lormevia.app.account;

import com.lormevia.app.helper.ActivityHelper;

import org.eldatia.mintlib.ResultCallback;

public final class ProfileUpdateCallback extends ResultCallback {
    public final Profile profile;

    public ProfileUpdateCallback(Profile profile) {
        this.profile = profile;
    }

    @Override
    public void onError(int errorCode, String message) {
        profile.progressDialog.dismiss();
        ActivityHelper.showError(profile, message, false);
    }

    @Override
    public void onSuccess(String response) {
        profile.progressDialog.dismiss();
        profile.setResult(9);
        profile.finish();
    }
}
