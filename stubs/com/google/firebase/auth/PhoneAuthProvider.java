// Stand-in for Firebase Auth's PhoneAuthProvider, a sign-in service that is not rebuilt here: no
// SMS is sent. A number in international form (+ and 7 to 15 digits) gets a verification id made
// from it, reported through onCodeSent on the main thread; any other number fails.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public final class PhoneAuthProvider {
    private PhoneAuthProvider() {
    }

    public static final class ForceResendingToken {
        ForceResendingToken() {
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }

        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);
    }

    /** verifyPhoneNumber(options). */
    public static void a(c options) {
        String number = options.phoneNumber;
        // No SMS is sent, and onVerificationCompleted never fires; Firebase can complete
        // verification itself by reading the SMS.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (number != null && number.matches("\\+[1-9][0-9]{6,14}")) {
                options.callbacks.onCodeSent("verify:" + number, new ForceResendingToken());
            } else {
                options.callbacks.onVerificationFailed(new FirebaseException("The format of the phone number provided is incorrect."));
            }
        });
    }
}
