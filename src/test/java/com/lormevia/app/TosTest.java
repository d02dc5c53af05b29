/*
 * Robolectric tests for the terms screen. Accepting writes the "tos" flag to the default shared
 * preferences, shows the wait text, starts Home once and finishes. Closing finishes without
 * writing the flag.
 */
package com.lormevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TosTest {

    @Test
    public void acceptStoresTheConsentAndOpensHomeOnce() {
        Tos tos = Robolectric.buildActivity(Tos.class).setup().get();
        tos.findViewById(R.id.tos_accept).performClick();
        // The second click checks that acceptance is guarded, so only one Home intent is recorded.
        tos.findViewById(R.id.tos_accept).performClick();
        assertEquals(tos.getString(R.string.please_wait), tos.statusText.getText().toString());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(tos).getBoolean("tos", false));
        // getNextStartedActivity pops from Robolectric's queue, so the null on the next call
        // proves there was no second start.
        assertEquals(Home.class.getName(), shadowOf(tos).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(tos).getNextStartedActivity());
        assertTrue(tos.isFinishing());
    }

    @Test
    public void closeLeavesWithoutConsent() {
        Tos tos = Robolectric.buildActivity(Tos.class).setup().get();
        tos.findViewById(R.id.tos_close).performClick();
        assertTrue(tos.isFinishing());
        // A default of false covers both a missing key and a stored false, so either way no
        // consent is recorded.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(tos).getBoolean("tos", false));
    }
}
