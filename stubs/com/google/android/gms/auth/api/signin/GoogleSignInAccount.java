// Stand-in for Google Sign-In's GoogleSignInAccount (play-services-auth): the signed-in account
// as the sign-in result handed it over.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    /**
     * Keeps only the id token, no email or name.
     */
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
