/*
 * Receives Firebase phone-verification events for LoginPhone and moves the screen between its
 * steps. When the code is sent, it turns the same input field from phone-number entry into code
 * entry and stores the verification id. Automatic completion goes straight to signIn. A failure
 * shows the error in a toast. onCodeSent and onVerificationFailed both set canProceed back to true
 * and dismiss progressDialog when it exists.
 */
package com.lormevia.app.account;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import app.listeners.LogMessageBuilder;

import com.lormevia.app.R;
import com.lormevia.app.helper.ActivityHelper;

public final class PhoneAuthCallback extends PhoneAuthProvider.OnVerificationStateChangedCallbacks {
    public final LoginPhone loginPhone;

    public PhoneAuthCallback(LoginPhone loginPhone) {
        this.loginPhone = loginPhone;
    }

    @Override
    public void onCodeSent(@NonNull String verificationId, @NonNull PhoneAuthProvider.ForceResendingToken token) {
        // Switch the screen from phone number entry to code entry
        loginPhone.canProceed = true;
        loginPhone.step = 2;
        loginPhone.verificationId = verificationId;
        // The phone watcher is removed before the field is cleared, because setText fires text
        // watchers; otherwise it would act on the cleared text and on the code typed next.
        loginPhone.inputField.removeTextChangedListener(loginPhone.phoneWatcher);
        loginPhone.codeView.setVisibility(View.GONE);
        loginPhone.inputField.setText("");
        loginPhone.inputField.setGravity(Gravity.CENTER);
        loginPhone.titleView.setText(loginPhone.getString(R.string.verify_code));
        loginPhone.iconView.setImageResource(R.drawable.i_verify_code);
        loginPhone.actionView.setText(loginPhone.getString(R.string.verification_code));
        // The description is rendered as HTML so the number the code went to appears in its own
        // color.
        loginPhone.messageView.setText(ActivityHelper.fromHtml(loginPhone.getString(R.string.verification_code_desc) + " <font color='#1cc587'>"
                + loginPhone.phoneNumber + "</font>"));
        // progressDialog can be null, so every dismiss in this class is guarded.
        if (loginPhone.progressDialog != null) {
            loginPhone.progressDialog.dismiss();
        }
    }

    @Override
    public void onVerificationCompleted(@NonNull PhoneAuthCredential credential) {
        // Firebase calls this when the number is verified without the user typing the code; signIn
        // takes over from there.
        loginPhone.signIn();
    }

    @Override
    public void onVerificationFailed(@NonNull FirebaseException e) {
        if (loginPhone.progressDialog != null) {
            loginPhone.progressDialog.dismiss();
        }
        Toast.makeText(loginPhone, LogMessageBuilder.start("").append(e.getMessage()).toString(), Toast.LENGTH_LONG).show();
        loginPhone.canProceed = true;
    }
}
