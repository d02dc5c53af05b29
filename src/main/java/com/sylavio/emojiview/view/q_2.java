/*
 * Click listener for Home, Login and Refs, with kind choosing the branch and the target's type.
 * Kind 1 opens the Offers screen. Kind 3 starts Google sign-in, asking for an ID token. Kind 4
 * shares the referral link through a chooser. Any other kind does nothing.
 */
package com.sylavio.emojiview.view;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lormevia.app.Home;
import com.lormevia.app.R;
import com.lormevia.app.account.Login;
import com.lormevia.app.account.Refs;
import com.lormevia.app.offers.Offers;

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
                // The sign-in result includes an ID token issued for the client named by the
                // default_web_client_id string.
                GoogleSignInOptions options = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestIdToken(login.getString(R.string.default_web_client_id)).build();
                // Shown before the sign-in screen opens; nothing in this branch hides it again.
                login.loadingDialog.show();
                // Login must check for request code 235 to recognize this result.
                login.startActivityForResult(GoogleSignIn.getClient(login, options).getSignInIntent(), 235);
                return;
            }
            case 4: {
                // Shares the referral link through any app the user picks.
                Refs refs = (Refs) target;
                // A null link means it has not loaded yet, so a toast is shown in place of the
                // share.
                if (refs.referralLink == null) {
                    Toast.makeText(refs, refs.getString(R.string.ref_link_not_ready), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // Example: with app_name "A", the subject is "Join A:".
                intent.putExtra(Intent.EXTRA_SUBJECT, "Join " + refs.getString(R.string.app_name) + ":");
                intent.putExtra(Intent.EXTRA_TEXT, refs.referralLink);
                refs.startActivity(Intent.createChooser(intent, refs.getString(R.string.share_ref_via)));
                return;
            }
        }
    }
}
