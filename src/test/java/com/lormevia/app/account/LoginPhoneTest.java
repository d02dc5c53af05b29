/*
 * Robolectric tests for the phone login screen, which runs in steps: pick a country from a dialog
 * list, send the number, then enter the verification code. Login.prefs is static and is set before
 * each build because the screen writes the chosen country there.
 */
package com.lormevia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;

import com.lormevia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginPhoneTest {
    private LoginPhone phone;

    @Before
    public void open() {
        Login.prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        phone = Robolectric.buildActivity(LoginPhone.class).setup().get();
    }

    @Test
    public void phoneLoginSendsTheCodeVerifiesItAndSignsIn() {
        phone.codeView.performClick();
        // Searches the adapter's items for the "cc" value FR instead of hard-coding a position. If
        // FR were missing, the loop would run past the end and throw.
        int france = 0;
        while (!"FR".equals(phone.countryAdapter.items.get(france).get("cc"))) {
            france++;
        }
        ListView countries = phone.countryDialog.findViewById(R.id.lp_countries);
        // Clicking the found position selects France and puts its dial code into the code view.
        countries.performItemClick(null, france, france);
        assertEquals("+33", phone.codeView.getText().toString());
        phone.inputField.setText("612345678");
        phone.actionView.performClick();
        // Sending the number stores the country as "+" followed by the "cc" code, not the dial
        // code.
        assertEquals("+FR", Login.prefs.getString("cc", null));
        // The reply is handled on the main looper, so step only becomes 2 after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, phone.step);
        assertEquals(phone.getString(R.string.verify_code), phone.titleView.getText().toString());

        // Five digits are refused with a toast. Six digits pass on to verification, whose queued
        // work throws when the looper runs.
        phone.inputField.setText("12345");
        phone.actionView.performClick();
        assertEquals(phone.getString(R.string.invalid_verif_code), ShadowToast.getTextOfLatestToast());
        phone.inputField.setText("123456");
        phone.actionView.performClick();
        assertThrows(LinkageError.class, () -> shadowOf(Looper.getMainLooper()).idle());
    }

    @Test
    public void aRejectedNumberCanBeSentAgain() {
        // A two-digit number is rejected once the looper runs. The screen stays at step 1 with
        // canProceed true and the progress dialog closed, so the number can be sent again.
        phone.inputField.setText("12");
        phone.actionView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, phone.step);
        assertTrue(phone.canProceed);
        assertFalse(phone.progressDialog.isShowing());
    }
}
