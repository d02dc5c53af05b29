/*
 * Routes clicks from several screens through one listener: kind picks the action, and target is
 * the screen it acts on, cast to the class that kind expects. Kind 2 opens wHistory from Gift, 3
 * starts Facebook login from Login, 5 closes Profile's delete dialog and 6 copies Refs' referral
 * link. Any other kind makes the click do nothing.
 */
package com.lormevia.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.lormevia.app.account.FacebookLoginCallback;
import com.lormevia.app.account.Gift;
import com.lormevia.app.account.Login;
import com.lormevia.app.account.Profile;
import com.lormevia.app.account.Refs;
import com.lormevia.app.account.wHistory;

import java.util.Arrays;

/** Click actions of several screens, chosen by kind. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    /**
     * Its class must match kind, since each case casts it; a mismatch throws ClassCastException on
     * the click, not at construction.
     */
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                // Gift's history button.
                Gift gift = (Gift) target;
                gift.startActivity(new Intent(gift, wHistory.class));
                return;
            }
            case 3: {
                // Facebook login; its result comes back through Login.onActivityResult to
                // callbackManager and on to FacebookLoginCallback.
                Login login = (Login) target;
                // Created on the first tap and kept on Login, so later taps register against the
                // same manager instead of replacing it.
                if (login.callbackManager == null) {
                    login.callbackManager = new CallbackManagerImpl();
                }
                LoginManager.getInstance().registerCallback(login.callbackManager, new FacebookLoginCallback(login));
                // Asks only for read permissions: the public profile and the email address.
                LoginManager.getInstance().logInWithReadPermissions(login, Arrays.asList("public_profile", "email"));
                return;
            }
            case 5: {
                // Cancel in the delete-account dialog.
                ((Profile) target).deleteDialog.dismiss();
                return;
            }
            case 6: {
                // The icon beside the shown referral link copies the link.
                Refs refs = (Refs) target;
                ClipboardManager clipboard = (ClipboardManager) refs.getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is refs.referralLink as it stands, under the clip label
                // ReferralLink.
                clipboard.setPrimaryClip(ClipData.newPlainText("ReferralLink", refs.referralLink));
                // A long toast confirms the copy, since the clipboard change is otherwise silent.
                Toast.makeText(refs, refs.getString(R.string.ref_link_copied), Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
