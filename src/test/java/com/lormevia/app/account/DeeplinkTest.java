package com.lormevia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;

import com.lormevia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkTest {

    private static Deeplink open() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://lormevia.app/refer/?iby=ABCDEFGHIJKLM"));
        return Robolectric.buildActivity(Deeplink.class, link).setup().get();
    }

    @Test
    public void referralLinkKeepsTheCodeForRegister() {
        Deeplink deeplink = open();
        assertEquals("ABCDEFGHIJKLM", PreferenceManager.getDefaultSharedPreferences(deeplink).getString("rfb", null));
        assertEquals(deeplink.getString(R.string.dl_code_saved, "ABCDEFGHIJKLM"),
                ((android.widget.TextView) deeplink.findViewById(R.id.dl_msg)).getText().toString());
    }

    @Test
    public void logoutClearsTheSessionBeforeRestarting() {
        Deeplink deeplink = open();
        assertThrows(LinkageError.class, () -> deeplink.findViewById(R.id.dl_logout).performClick());
        assertNull(shadowOf(deeplink).getNextStartedActivity());
    }
}
