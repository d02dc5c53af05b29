package com.lormevia.app.account;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.lormevia.app.R;
import com.lormevia.app.ScreenActionListener;

import org.eldatia.mintlib.ResultCallback;

/**
 * The referral code of a deep link: a code is kept as pref "rfb" for Register, and the screen
 * offers to sign out so that a new account can be made with it.
 */
public final class DeeplinkCallback extends ResultCallback {
    public final Deeplink deeplink;

    public DeeplinkCallback(Deeplink deeplink) {
        this.deeplink = deeplink;
    }

    @Override
    public void onError(int code, String message) {
        ((TextView) deeplink.findViewById(R.id.dl_msg)).setText(message);
        deeplink.findViewById(R.id.dl_logout).setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(String referralCode) {
        PreferenceManager.getDefaultSharedPreferences(deeplink.getApplicationContext()).edit()
                .putString("rfb", referralCode).apply();
        ((TextView) deeplink.findViewById(R.id.dl_msg)).setText(deeplink.getString(R.string.dl_code_saved, referralCode));
        deeplink.findViewById(R.id.dl_logout).setOnClickListener(new ScreenActionListener(this, 1));
    }
}
