package com.sylavio.emojiview.view;

import android.view.View;

import com.lormevia.app.account.Profile;

/** Clicks of several screens; kind picks the branch and the class target is cast to. */
public final class r implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public r(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 5: {
                // Cancel in the change-password popup.
                ((Profile) target).passwordDialog.dismiss();
                return;
            }
            case 6: {
                // Refs' send button shares the link as the share button does.
                new q_2(target, 4).onClick(view);
                return;
            }
        }
    }
}
