/*
 * Receives the verification check for the Gift screen and stores the answer in the static
 * Gift.verified, which GiftItemClickListener reads on each row click. Failures show a retry dialog
 * or a toast.
 */
package com.lormevia.app.account;

import android.widget.Toast;

import com.google.android.exoplayer2.z;
import com.lormevia.app.helper.ActivityHelper;

import org.eldatia.mintlib.ResultCallback;

public final class GiftResultCallback extends ResultCallback {
    public final Gift gift;

    public GiftResultCallback(Gift gift) {
        this.gift = gift;
    }

    @Override
    public void onError(int errorCode, String message) {
        gift.loadingDialog.dismiss();
        // Code -9 offers a retry and replaces gift.retryDialog with the returned dialog; any other
        // code only shows the message.
        if (errorCode == -9) {
            gift.retryDialog = ActivityHelper.showRetryDialog(gift.retryDialog, gift, new z(this, 3));
        } else {
            Toast.makeText(gift, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onSuccess(String response) {
        gift.loadingDialog.dismiss();
        // Only the exact response "1" counts as verified; any other text sets the flag back to
        // false.
        Gift.verified = response.equals("1");
    }
}
