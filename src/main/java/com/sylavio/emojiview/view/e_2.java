package com.sylavio.emojiview.view;

import android.view.View;

import com.lormevia.app.account.Login;

/** Click actions of several screens, chosen by kind. */
public final class e_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public e_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                // From the email dialog to the password reset dialog, unless a request is running.
                Login login = (Login) target;
                if (!login.inProgress) {
                    login.errorView.setVisibility(View.GONE);
                    login.registerDialog.dismiss();
                    login.showResetDialog();
                }
                return;
            }
        }
    }
}
