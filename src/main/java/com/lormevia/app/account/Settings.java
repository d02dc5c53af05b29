/*
 * Binds the two hardware-acceleration buttons to ToolbarClickListener kind 6 and LinkClickListener
 * kind 5, and the cache button to ClickDispatcher kind 7; those handlers act on the taps. On open
 * it clicks the button matching the saved choice, so the same handler that serves a tap also marks
 * the current state.
 */
package com.lormevia.app.account;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;

import app.listeners.ClickDispatcher;
import app.listeners.LinkClickListener;
import app.listeners.ToolbarClickListener;

import com.lormevia.app.R;
import com.lormevia.app.helper.BaseAppCompat;

/**
 * Settings: hardware acceleration on or off (pref is_hw, read by BaseAppCompat when a screen
 * opens) and clearing the cached lists.
 */
public class Settings extends BaseAppCompat {
    public Button hwOnButton, hwOffButton;
    public SharedPreferences prefs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // The default preferences of this context, the store that holds is_hw.
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        hwOnButton = findViewById(R.id.set_hw_on);
        hwOffButton = findViewById(R.id.set_hw_off);
        hwOnButton.setOnClickListener(new ToolbarClickListener(this, 6));
        hwOffButton.setOnClickListener(new LinkClickListener(this, 5));
        findViewById(R.id.set_cache).setOnClickListener(new ClickDispatcher(this, 7));
        // The stored choice (hardware by default) is shown selected.
        (prefs.getBoolean("is_hw", true) ? hwOnButton : hwOffButton).callOnClick();
    }
}
