// Stand-in for Firebase Auth's AuthResult: the result of a sign-in that went through.
package com.google.firebase.auth;

/**
 * Carries no user, unlike Firebase's AuthResult.
 */
public final class AuthResult {
    AuthResult() {
    }
}
