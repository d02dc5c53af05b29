// Stand-in for Firebase Auth's AuthCredential, a sign-in service that is not rebuilt here.
package com.google.firebase.auth;

/**
 * Declares no provider or sign-in method, unlike Firebase's AuthCredential.
 */
public abstract class AuthCredential {
}
