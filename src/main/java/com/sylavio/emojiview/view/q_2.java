package com.sylavio.emojiview.view;

import android.content.Intent;
import android.view.View;

import com.lormevia.app.Home;
import com.lormevia.app.offers.Offers;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lormevia.app.R;
import com.lormevia.app.account.Login;

/** Clicks of several screens; kind picks the branch and the type of target. */
public final class q_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public q_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 1: {
                // Home's offers button: the offer walls that are not shown as cards.
                Home home = (Home) target;
                home.startActivity(new Intent(home, Offers.class));
                return;
            }
            case 3: {
                // Google sign-in; the account comes back to Login.onActivityResult as request 235.
                Login login = (Login) target;
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(login.getString(R.string.default_web_client_id)).build();
                login.loadingDialog.show();
                login.startActivityForResult(GoogleSignIn.getClient(login, options).getSignInIntent(), 235);
                return;
            }
        }
    }
}
