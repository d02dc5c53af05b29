// Stand-in for Firebase Auth's FirebaseAuth, a sign-in service that is not rebuilt here. It can't
// see the SMS, so a phone credential signs in when it has a verification id from
// PhoneAuthProvider and a 6-digit code. The Task is the real play-services-tasks one.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** signInWithCredential(credential). */
    public Task<AuthResult> a(AuthCredential credential) {
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        // Non-phone credentials throw ClassCastException and any six digits pass here; Firebase
        // accepts other credentials and checks the sent code.
        if (phone.verificationId != null && phone.verificationId.startsWith("verify:")
                && phone.smsCode != null && phone.smsCode.matches("[0-9]{6}")) {
            return Tasks.forResult(new AuthResult());
        }
        return Tasks.forException(new FirebaseException("The verification code is invalid."));
    }
}
