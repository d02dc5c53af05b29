/*
 * Drives the Login screen through each way of signing in under Robolectric: the email form,
 * password reset, Google and Facebook results, and the phone screen. Every network request ends in
 * a LinkageError from the hidden string tables. A test therefore checks the state set just before
 * the request, then builds the reply callback itself, with the screen and view it needs, to see
 * how an answer is shown. Screens are opened through openLogin, because a plain setup() throws
 * partway.
 */
package com.lormevia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.lormevia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Requests stop at the hidden string tables (a LinkageError), so each job is followed up to there. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Opens the screen even though onCreate throws: setup() runs create through visible in one
     * call, so when create aborts, the rest of the lifecycle is driven by hand on the same
     * controller.
     */
    static Login openLogin() {
        ActivityController<Login> controller = Robolectric.buildActivity(Login.class);
        try {
            controller.setup();
        } catch (LinkageError stop) {
            // The devkey request comes last in onCreate; the screen is built by then.
            controller.start().resume().visible();
        }
        return controller.get();
    }

    @Test
    public void emailLoginChecksTheFormThenSendsIt() {
        Login login = openLogin();
        // This button opens registerDialog, whose email, password and proceed views the rest of
        // the test uses.
        login.findViewById(R.id.facebookProxyButton).performClick();
        EditText email = login.registerDialog.findViewById(R.id.emailInput);
        EditText password = login.registerDialog.findViewById(R.id.passwordInput);
        View proceed = login.registerDialog.findViewById(R.id.proceedBtn);
        email.setText("someone");
        password.setText("secret123");
        // A malformed address is reported even when the password would pass.
        proceed.performClick();
        assertEquals(login.getString(R.string.invalid_email), login.errorView.getText().toString());
        email.setText("someone@example.com");
        // Password length is bounded on both sides: 5 characters is too short, the 21 characters
        // below are too long, and 9 pass.
        password.setText("short");
        proceed.performClick();
        assertEquals(login.getString(R.string.password_short_error), login.errorView.getText().toString());
        password.setText("a-password-of-21-char");
        proceed.performClick();
        assertEquals(login.getString(R.string.password_long_error), login.errorView.getText().toString());
        // No failed check starts a request, so inProgress stays false.
        assertFalse(login.inProgress);

        password.setText("secret123");
        // With a valid form the click sets inProgress and hides the error view before the request
        // stops.
        assertThrows(LinkageError.class, proceed::performClick);
        assertTrue(login.inProgress);
        assertEquals(View.GONE, login.errorView.getVisibility());
        // The request never answers here, so its callback is built by hand; an error reply clears
        // inProgress and shows the server's message unchanged.
        new LoginCallback(login, (TextView) proceed).onError(-1, "Wrong password");
        assertFalse(login.inProgress);
        assertEquals("Wrong password", login.errorView.getText().toString());
    }

    @Test
    public void resetPasswordChecksTheAddressAndShowsTheServerMessage() {
        Login login = openLogin();
        login.showRegisterDialog();
        // termsLink swaps the register dialog for the reset dialog.
        login.registerDialog.findViewById(R.id.termsLink).performClick();
        assertFalse(login.registerDialog.isShowing());
        assertTrue(login.resetDialog.isShowing());
        EditText email = login.resetDialog.findViewById(R.id.resetEmailInput);
        TextView reset = login.resetDialog.findViewById(R.id.resetBtn);
        email.setText("nobody");
        reset.performClick();
        assertEquals(login.getString(R.string.invalid_email), login.resetErrorView.getText().toString());
        email.setText("someone@example.com");
        // A valid address sets inProgress before the reset request stops.
        assertThrows(LinkageError.class, reset::performClick);
        assertTrue(login.inProgress);

        // A successful reset shows the server text in an alert, and confirming it closes the login
        // screen.
        new ResetResultCallback(login, reset).onSuccess("Reset link sent");
        AlertDialog message = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Reset link sent", ((TextView) message.findViewById(android.R.id.message)).getText().toString());
        message.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog button's click is delivered as a main-looper message, so the looper is idled
        // before the finish is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.isFinishing());
    }

    @Test
    public void googleSignInStartsRequest235AndHandsTheTokenOn() {
        Login login = openLogin();
        login.findViewById(R.id.termsOfService).performClick();
        // termsOfService launches the Google picker for a result with request code 235, and
        // onActivityResult must be given that code back.
        assertEquals(235, shadowOf(login).getNextStartedActivityForResult().requestCode);
        // A cancelled result with no data reports the failure status in a toast and leaves the
        // loading dialog closed.
        login.onActivityResult(235, Activity.RESULT_CANCELED, null);
        assertEquals(login.getString(R.string.google_sign_in_failed) + ": 12501", ShadowToast.getTextOfLatestToast());
        assertFalse(login.loadingDialog.isShowing());

        Intent account = new Intent().putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "id-token");
        // An OK result carrying an ID token shows the loading dialog, then stops when the token is
        // sent on.
        assertThrows(LinkageError.class, () -> login.onActivityResult(235, Activity.RESULT_OK, account));
        assertTrue(login.loadingDialog.isShowing());
    }

    @Test
    public void facebookLoginResultIsHandedOn() {
        Login login = openLogin();
        login.findViewById(R.id.facebookLoginButton).performClick();
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        Intent result = new Intent().putExtra(LoginManager.EXTRA_ACCESS_TOKEN, "fb-token");
        // The result is routed by the request code the launch used; the test only shows that it
        // reaches the request.
        assertThrows(LinkageError.class, () -> login.onActivityResult(started.requestCode, Activity.RESULT_OK, result));
    }

    @Test
    public void phoneScreenClosesLoginOnceSignedIn() {
        Login login = openLogin();
        login.findViewById(R.id.manageGeneralData).performClick();
        Intent phone = shadowOf(login).getNextStartedActivity();
        assertEquals(LoginPhone.class.getName(), phone.getComponent().getClassName());
        shadowOf(login).receiveResult(phone, Activity.RESULT_CANCELED, null);
        assertFalse(login.isFinishing());
        // Result code 8 from the phone screen finishes Login; the cancel above left it open.
        shadowOf(login).receiveResult(phone, 8, null);
        assertTrue(login.isFinishing());
    }
}
