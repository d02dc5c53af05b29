/*
 * Base activity that picks hardware or software rendering for every screen from the is_hw pref in
 * the default shared preferences.
 */
package com.lormevia.app.helper;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. It draws the window with hardware or software layers as chosen in
 * Settings (pref is_hw, hardware by default).
 */
public class BaseAppCompat extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read on each onCreate, so a changed setting applies to screens created after the change;
        // subclasses must call super.onCreate for it to take effect.
        boolean hardware = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("is_hw", true);
        getWindow().getDecorView().setLayerType(hardware ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE, null);
    }
}
