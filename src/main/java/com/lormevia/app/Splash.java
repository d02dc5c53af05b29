/*
 * Runs the start-up chain: onCreate starts a background thread, then loadConfig;
 * SplashConfigListener hands the result to finishLoading, which on success starts the country
 * lookup, and SplashCountryListener then calls proceed. A failed config shows an update dialog
 * whose buttons lead either to ClickDispatcher kind 0 or, through SplashContinueListener, onward.
 */
package com.lormevia.app;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.lormevia.app.account.Login;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseAppCompat;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.DeviceInfo;
import org.eldatia.mintlib.CountryLookupRequest;
import org.eldatia.mintlib.SessionFetcher;

import app.ui.overlay.TaskRunnable;

/**
 * The launcher. It loads the app's config from the server, then the user's country, and goes on
 * to Home (or Tos until the terms are accepted) when a session is stored, else to Login.
 */
public class Splash extends BaseAppCompat {
    /**
     * Default shared preferences; proceed reads the tos flag from them.
     */
    public SharedPreferences prefs;
    /**
     * Passed back into showRetryDialog on each -9 error, so repeated failures reuse one dialog.
     */
    public Dialog retryDialog;
    /**
     * Set only by SplashCountryListener for a two-character answer; otherwise it keeps its earlier
     * value, null on a fresh screen.
     */
    public String countryCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Must be set before loadConfig, since proceed later reads tos from it.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // The advertising id is read off the main thread; it lands in pref "gid".
        new Thread(new TaskRunnable(this, 4)).start();
        loadConfig();
    }

    /** Asks the server for the app's config; SplashConfigListener gets the answer. */
    public void loadConfig() {
        ApiConfig.execute(this, new SessionFetcher(this, new SplashConfigListener(this)));
    }

    /**
     * The config request ended. With ok the user's country is looked up next; otherwise data is
     * the server's message, shown with a choice to update the app or to go on.
     */
    public static void finishLoading(Splash splash, boolean ok, String data) {
        if (ok) {
            ApiConfig.execute(splash, new CountryLookupRequest(splash, new SplashCountryListener(splash)));
            return;
        }
        // Once the activity is finishing no dialog is built, so none is attached to a closing
        // screen.
        if (splash.isFinishing()) {
            return;
        }
        // Not cancelable, so back cannot dismiss it; the user must tap one of its two buttons.
        Dialog dialog = ActivityHelper.createDialog(splash, R.layout.dialog_update, 0.6f);
        dialog.setCancelable(false);
        ((TextView) dialog.findViewById(R.id.update_msg)).setText(data);
        dialog.findViewById(R.id.update_now).setOnClickListener(new ClickDispatcher(splash, 0));
        dialog.findViewById(R.id.update_later).setOnClickListener(
                new SplashContinueListener(splash, dialog, DeviceInfo.getSessionToken(splash) != null));
        dialog.show();
    }

    /** Leaves the splash: Home or Tos with a stored session, Login without one. */
    public void proceed() {
        // A null token means no stored session, so Login opens whatever the tos flag says.
        if (DeviceInfo.getSessionToken(this) == null) {
            startActivity(new Intent(this, Login.class));
        } else {
            // tos defaults to false, so a user who has never accepted sees Tos before Home.
            startActivity(new Intent(this, prefs.getBoolean("tos", false) ? Home.class : Tos.class));
        }
        // Finishing keeps back from returning to the splash.
        finish();
    }
}
