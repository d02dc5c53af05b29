/*
 * A click listener whose kind picks the branch and the class target is cast to. For kind 3 it
 * finishes the GiftSelection screen; other kinds ignore the click.
 */
package com.google.android.exoplayer2.ui;

import android.view.View;

import com.lormevia.app.account.GiftSelection;

/** Clicks of several screens; kind picks the branch and the class target is cast to. */
public final class j implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public j(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Finishing returns control to the screen that opened GiftSelection.
            case 3:
                ((GiftSelection) target).finish();
                return;
        }
    }
}
