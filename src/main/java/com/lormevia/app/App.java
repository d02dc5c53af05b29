/*
 * Application subclass that installs MultiDex, then on creation passes the stored "d_key"
 * preference to b_2.c().a with the application context, skipping that call when no value is
 * stored.
 */
package com.lormevia.app;

import android.app.Application;
import android.content.Context;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDex;

import com.kochava.tracker.b_2;

public class App extends Application {

    @Override
    public void attachBaseContext(Context base) {

        super.attachBaseContext(base);
        // Installing after super.attachBaseContext means the base context already exists when the
        // extra dex files are loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {

        super.onCreate();

        String dKey = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("d_key", null);
        if (dKey != null) {

            b_2.c().a(getApplicationContext(), dKey);
        }
    }
}
