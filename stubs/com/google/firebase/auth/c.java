// Stand-in for Firebase Auth's PhoneAuthOptions (c) and its builder (c.a_2): the number to
// verify, the timeout, the activity and the callbacks.
package com.google.firebase.auth;

import android.app.Activity;

public final class c {
    public final FirebaseAuth auth;
    public final String phoneNumber;
    public final Long timeout;
    public final PhoneAuthProvider.OnVerificationStateChangedCallbacks callbacks;
    public final Activity activity;

    c(a_2 builder) {
        auth = builder.a;
        phoneNumber = builder.b;
        timeout = builder.c;
        callbacks = builder.d;
        activity = builder.f;
    }

    public static final class a_2 {
        public final FirebaseAuth a;
        public String b;
        public Long c;
        public PhoneAuthProvider.OnVerificationStateChangedCallbacks d;
        public Activity f;

        public a_2(FirebaseAuth auth) {
            a = auth;
        }

        /** build(). */
        public c a() {
            return new c(this);
        }
    }
}
