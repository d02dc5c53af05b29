/*
 * Click listener whose action is picked by kind and whose target is cast to that action's screen
 * type. Only kind 3, which finishes Register, does anything; any other kind ignores the click.
 */
package com.sylavio.emojiview.view;

import android.view.View;

import com.lormevia.app.account.Register;

/** Click actions of several screens, chosen by kind. */
public final class b_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public b_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 3: {
                // Register's back button.
                ((Register) target).finish();
                return;
            }
        }
    }
}
