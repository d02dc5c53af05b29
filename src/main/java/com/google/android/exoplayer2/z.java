/*
 * Serves as both an activity-result callback and a deferred action. Kind 4 handles a sign-in
 * result for Login, and kind 3 retries the gift identity-status request. Each method ignores kinds
 * it has no case for, and a target of the wrong class makes the cast throw.
 */
package com.google.android.exoplayer2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lormevia.app.account.GiftResultCallback;
import com.lormevia.app.account.Login;
import com.lormevia.app.helper.ActivityHelper;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ApiRequest;

/** Result and retry actions of several screens, chosen by kind. */
public final class z implements ActivityResultCallback<ActivityResult>, ActivityHelper.DeferredAction {
    public final int kind;
    public final Object target;

    public z(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            // Any result code other than 8, including a cancel, keeps Login open.
            case 4: {
                // Register and LoginPhone answer 8 once signed in; they open the next screen
                // themselves, so Login closes.
                if (result.getResultCode() == 8) {
                    ((Login) target).finish();
                }
                return;
            }
        }
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 3: {
                // Asks for the identity-check status again.
                GiftResultCallback callback = (GiftResultCallback) target;
                // The loading dialog is shown before the request is queued.
                callback.gift.loadingDialog.show();
                // The new request targets ft/status with the same flag and callback, so the retry
                // reports where the first attempt did.
                ApiConfig.execute(callback.gift, new ApiRequest(callback.gift, "ft/status", true, callback));
                return;
            }
        }
    }
}
