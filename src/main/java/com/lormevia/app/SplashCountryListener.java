/*
 * Ends Splash's country lookup: both outcomes call splash.proceed, and success may first store the
 * answer in countryCode.
 */
package com.lormevia.app;

import org.eldatia.mintlib.ResultCallback;

/** Stores the user's two-letter country code on the splash screen, then lets it continue. */
public final class SplashCountryListener extends ResultCallback {
    public final Splash splash;

    public SplashCountryListener(Splash splash) { super(); this.splash = splash; }

    @Override public final void onError(int code, String message) {
        // The error is ignored, so a failed lookup never keeps the user on the splash.
        splash.proceed();
    }

    @Override public final void onSuccess(String code) {
        // Only a two-character code replaces countryCode; null or any other length keeps the old
        // value. The splash continues either way, as it also does on error.
        if (code != null && code.length() == 2) { splash.countryCode = code; }
        splash.proceed();
    }
}
