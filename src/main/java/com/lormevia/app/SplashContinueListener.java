/*
 * Closes the Splash dialog and moves on. With proceed set, Home opens if the "tos" preference is
 * true and Tos opens otherwise; without proceed, Login opens. Splash is finished in both cases.
 */
package com.lormevia.app;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.lormevia.app.account.Login;

public final class SplashContinueListener implements View.OnClickListener {
    public final Dialog dialog;
    public final boolean proceed;
    public final Splash splash;

    public SplashContinueListener(Splash splash, Dialog dialog, boolean proceed) {
        this.splash = splash;
        this.dialog = dialog;
        this.proceed = proceed;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        if (proceed) {
            // tos defaults to false, so a missing preference opens Tos.
            if (splash.prefs.getBoolean("tos", false)) {
                splash.startActivity(new Intent(splash, Home.class));
            } else {
                splash.startActivity(new Intent(splash, Tos.class));
            }
            splash.finish();
        } else {
            splash.startActivity(new Intent(splash, Login.class));
        }
        splash.finish();
    }
}
