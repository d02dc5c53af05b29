/*
 * Shows the server's message on the deep-link screen either way. Only success saves the code and
 * gives the sign-out button its listener; an error hides that button.
 */
package com.lormevia.app.account;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.lormevia.app.R;
import com.lormevia.app.ScreenActionListener;

import org.eldatia.mintlib.ResultCallback;

/**
 * The server's answer on a deep link's referral code: an accepted code is kept as pref "rfb" for
 * Register, and the screen offers to sign out so that a new account can be made with it.
 */
public final class DeeplinkCallback extends ResultCallback {
    public final Deeplink deeplink;

    public DeeplinkCallback(Deeplink deeplink) {
        this.deeplink = deeplink;
    }

    @Override
    public void onError(int code, String message) {
        ((TextView) deeplink.findViewById(R.id.dl_msg)).setText(message);
        // Hidden on error so that no sign-out is offered for a rejected code.
        deeplink.findViewById(R.id.dl_logout).setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String message) {
        // apply writes in the background; the stored value is deeplink.referralCode as read from
        // the link.
        PreferenceManager.getDefaultSharedPreferences(deeplink.getApplicationContext()).edit()
                .putString("rfb", deeplink.referralCode).apply();
        ((TextView) deeplink.findViewById(R.id.dl_msg)).setText(message);
        // Bound to this callback through ScreenActionListener kind 1, so the button acts only
        // after a success.
        deeplink.findViewById(R.id.dl_logout).setOnClickListener(new ScreenActionListener(this, 1));
    }
}
