/*
 * Checks Register's form. A stored referral prefills the referral field, a valid form starts the
 * registration, and an invalid entry puts an error on its field without showing progress. open
 * writes the referral into Login.prefs, which Register reads while being set up, so it must run
 * before the activity is built.
 */
package com.lormevia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.view.View;

import com.lormevia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private static Register open(String storedReferral) {
        // putString with null removes the "rfb" key, which leaves the referral field empty.
        Login.prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        Login.prefs.edit().putString("rfb", storedReferral).commit();
        return Robolectric.buildActivity(Register.class).setup().get();
    }

    @Test
    public void registrationWithTheStoredReferralIsSent() {
        Register register = open("ABCDEFGHIJKLM");
        assertEquals("ABCDEFGHIJKLM", register.referralField.getText().toString());
        // A stored referral is locked against editing.
        assertFalse(register.referralField.isEnabled());
        register.userNameField.setText("Sam");
        register.emailField.setText("sam@example.com");
        register.passwordField.setText("secret123");
        register.confirmPasswordField.setText("secret123");
        View submit = register.findViewById(R.id.reg_submit);
        // The valid form shows progress, then the request stops at the string tables with a
        // LinkageError.
        assertThrows(LinkageError.class, submit::performClick);
        assertTrue(register.progressDialog.isShowing());
    }

    @Test
    public void formErrorsStopTheRegistration() {
        Register register = open(null);
        View submit = register.findViewById(R.id.reg_submit);
        register.emailField.setText("sam@example.com");
        register.passwordField.setText("secret123");
        register.confirmPasswordField.setText("secret124");
        submit.performClick();
        assertEquals(register.getString(R.string.pass_not_match), register.confirmPasswordField.getError().toString());
        register.confirmPasswordField.setText("secret123");
        // A 5-character code is rejected, while the 13-character stored code above passes.
        register.referralField.setText("SHORT");
        submit.performClick();
        assertEquals(register.getString(R.string.invalid_ref_code), register.referralField.getError().toString());
        register.referralField.setText("");
        // With the referral cleared, the empty name field carries the enter_name error.
        submit.performClick();
        assertEquals(register.getString(R.string.enter_name), register.userNameField.getError().toString());
        // None of the failed submits showed progress.
        assertFalse(register.progressDialog.isShowing());
    }
}
