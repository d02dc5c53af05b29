// Stand-in for Google Sign-In's GoogleSignInClient (play-services-auth): it builds the sign-in
// intent, whose result carries the account as the extras that GoogleSignIn reads back.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

public final class GoogleSignInClient {
    /** Action of the sign-in intent; whatever answers it returns the extras below. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_CLIENT_ID = "serverClientId";

    public final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        // Carries only the server client id; the real intent carries the whole sign-in options.
        return new Intent(ACTION_SIGN_IN).putExtra(EXTRA_CLIENT_ID, options.serverClientId);
    }
}
