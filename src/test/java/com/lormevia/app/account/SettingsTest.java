/*
 * Tests the Settings screen's hardware acceleration switch and its cache clearing. The choice is
 * kept under "is_hw" in the default preferences, which carry over between the two activities in
 * one test, so a second Settings reads what the first wrote. The cache test fills CacheStore's
 * static maps before it opens the screen.
 */
package com.lormevia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;

import com.lormevia.app.R;
import com.lormevia.app.helper.CacheStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Test
    public void hardwareAccelerationChoiceIsStoredAndAppliedToTheNextScreen() {
        Settings settings = Robolectric.setupActivity(Settings.class);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(settings);
        // on by default: the selected button has white text
        assertEquals(Color.WHITE, settings.hwOnButton.getCurrentTextColor());
        settings.hwOffButton.performClick();
        // Turning acceleration off stores false and moves the white highlight to the off button.
        assertFalse(prefs.getBoolean("is_hw", true));
        assertEquals(Color.WHITE, settings.hwOffButton.getCurrentTextColor());

        Settings next = Robolectric.setupActivity(Settings.class);
        // The next screen reads the stored false during setup and gives its window a software
        // layer.
        assertEquals(View.LAYER_TYPE_SOFTWARE, next.getWindow().getDecorView().getLayerType());
        assertEquals(Color.WHITE, next.hwOffButton.getCurrentTextColor());
        next.hwOnButton.performClick();
        // The default of false here means the check only passes if true was written.
        assertTrue(prefs.getBoolean("is_hw", false));
    }

    @Test
    public void clearCacheDropsTheCachedLists() {
        CacheStore.listCache.put("offers", new ArrayList<>());
        CacheStore.entryCache.put("offer", "1");
        Settings settings = Robolectric.setupActivity(Settings.class);
        // set_cache empties both static maps and confirms with a toast.
        settings.findViewById(R.id.set_cache).performClick();
        assertTrue(CacheStore.listCache.isEmpty());
        assertTrue(CacheStore.entryCache.isEmpty());
        assertEquals(settings.getString(R.string.delete_cache), ShadowToast.getTextOfLatestToast());
    }
}
