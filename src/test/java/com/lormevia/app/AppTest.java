/*
 * Checks that App.onCreate starts the tracker only when d_key holds a value. With no key, appGuid
 * stays null; after key-1 is stored, a second onCreate sets appGuid to key-1.
 */
package com.lormevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void startsTheTrackerOnlyWithAStoredKey() {
        App app = (App) RuntimeEnvironment.getApplication();
        com.kochava.tracker.b_2 tracker = com.kochava.tracker.b_2.c();
        // Cleared so that an earlier start can't make the first check pass.
        tracker.appGuid = null;
        app.onCreate();
        assertNull(tracker.appGuid);

        // commit writes synchronously, so the next onCreate reads the key.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("d_key", "key-1").commit();
        app.onCreate();
        assertEquals("key-1", tracker.appGuid);
    }
}
