// Stand-in for Firebase Auth's AuthResult: the phone number that was signed in.
package com.google.firebase.auth;

public final class AuthResult {
    public final String phoneNumber;

    AuthResult(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
