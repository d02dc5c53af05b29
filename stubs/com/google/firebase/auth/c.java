// Stand-in for Firebase Auth's PhoneAuthOptions (c) and its builder (c.a_2): the number to
// verify and the callbacks; the timeout and the activity are set but not needed here.
package com.google.firebase.auth;

import android.app.Activity;

public final class c {
    public final String phoneNumber;
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;

    c(a_2 builder) {
        phoneNumber = builder.b;
        callbacks = builder.d;
    }

    public static final class a_2 {
        public String b;
        public Long c;
        public PhoneAuthProvider.OnVerificationStateChangedCallbacks d;
        public Activity f;

        public a_2(FirebaseAuth auth) {
        }

        /** build(). */
        public c a() {
            // Checks nothing; Firebase's build() rejects missing callbacks or a missing timeout.
            return new c(this);
        }
    }
}
