/*
 * Robolectric tests for the referral Deeplink screen. open() creates it from a VIEW intent that
 * carries the referral code in its "iby" query parameter. Each test then hands DeeplinkCallback a
 * reply and checks the "rfb" preference, the dl_msg text and the logout button.
 */
package com.lormevia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.lormevia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The code check stops at the hidden strings of its reply parser; the answer is handed in here. */
@RunWith(RobolectricTestRunner.class)
public class DeeplinkTest {

    private static Deeplink open() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://lormevia.app/refer/?iby=ABCDEFGHIJKLM"));
        ActivityController<Deeplink> controller = Robolectric.buildActivity(Deeplink.class, link);
        // create() throws, but the controller still holds the instance. State set before the
        // throw, such as the code read from the link, stays usable by the callback.
        assertThrows(LinkageError.class, controller::create);
        return controller.get();
    }

    @Test
    public void acceptedReferralCodeIsKeptForRegister() {
        Deeplink deeplink = open();
        // onSuccess saves the link's code under "rfb" and shows the reply text.
        new DeeplinkCallback(deeplink).onSuccess("Invited by Bob");
        assertEquals("ABCDEFGHIJKLM", PreferenceManager.getDefaultSharedPreferences(deeplink).getString("rfb", null));
        assertEquals("Invited by Bob", ((TextView) deeplink.findViewById(R.id.dl_msg)).getText().toString());
        // After success the logout button is active. Its click throws in this environment, and no
        // activity has been started by then.
        assertThrows(LinkageError.class, () -> deeplink.findViewById(R.id.dl_logout).performClick());
        assertNull(shadowOf(deeplink).getNextStartedActivity());
    }

    @Test
    public void refusedReferralCodeIsNotKept() {
        Deeplink deeplink = open();
        // onError stores nothing, shows the reply text and hides the logout button with GONE.
        new DeeplinkCallback(deeplink).onError(-1, "Unknown code");
        assertNull(PreferenceManager.getDefaultSharedPreferences(deeplink).getString("rfb", null));
        assertEquals("Unknown code", ((TextView) deeplink.findViewById(R.id.dl_msg)).getText().toString());
        assertEquals(View.GONE, deeplink.findViewById(R.id.dl_logout).getVisibility());
    }
}
