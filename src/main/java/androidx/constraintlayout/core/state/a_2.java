/*
 * Bundles three unrelated callbacks in one object. The constructor's kind picks which branch each
 * callback method runs, and target is cast to the screen class that branch expects. A kind that a
 * method has no case for makes that method do nothing, and a target of the wrong class makes the
 * cast throw ClassCastException.
 */
package androidx.constraintlayout.core.state;

import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.auth.AuthResult;
import com.lormevia.app.R;
import com.lormevia.app.account.Gift;
import com.lormevia.app.account.LoginPhone;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.offers.OffersLoadCallback;

/** Completion, tab and retry callbacks of several screens, chosen by kind. */
public final class a_2 implements OnCompleteListener<AuthResult>, TabLayoutMediator.TabConfigurationStrategy,
        ActivityHelper.DeferredAction {
    /**
     * Fixed at construction, it selects the branch in every callback below, so one instance acts
     * in only one of its roles.
     */
    public final int kind;
    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onComplete(Task<AuthResult> task) {
        switch (kind) {
            case 6: {
                // A verified code signs in to the server; a wrong one lets the user try again.
                LoginPhone loginPhone = (LoginPhone) target;
                if (task.isSuccessful()) {
                    loginPhone.signIn();
                } else {
                    // The dialog is closed and canProceed is set back to true before the toast, so
                    // the screen accepts another code.
                    loginPhone.progressDialog.dismiss();
                    loginPhone.canProceed = true;
                    Toast.makeText(loginPhone, loginPhone.getString(R.string.invalid_verif_code), Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    @Override
    public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (kind) {
            // position indexes tabTitles directly, so the list must hold a title for every page,
            // or get throws IndexOutOfBoundsException.
            case 7: {
                // The offers tabs are titled in the order their pages were added.
                tab.setText(((OffersLoadCallback) target).offers.tabTitles.get(position));
                return;
            }
        }
    }

    @Override
    public final void perform() {
        switch (kind) {
            // Kind 5 reloads the gift list on the same Gift screen.
            case 5:
                ((Gift) target).loadGifts();
                return;
        }
    }
}
