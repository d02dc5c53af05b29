/*
 * Moves the view with the finger and, on release, saves its position as "x,y" under "fab_pos" in
 * Home.prefs. Removing the touch listener on release means each new drag needs another long press
 * first.
 */
package com.lormevia.app.offers;

import android.view.MotionEvent;
import android.view.View;

import com.lormevia.app.Home;

public final class FabDragTouchListener implements View.OnTouchListener {

    @Override public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates minus fixed offsets; the saved value below uses the same
                // offsets, so it matches where the view ends up.
                v.setX(event.getRawX() - 60.0F);
                v.setY(event.getRawY() - 100.0F);
                break;
            case MotionEvent.ACTION_UP:
                // Drag ends: stop tracking and remember where the button was dropped
                v.setOnTouchListener(null);
                Home.prefs.edit()
                        .putString("fab_pos", (event.getRawX() - 60.0F) + "," + (event.getRawY() - 100.0F))
                        .apply();
                break;
        }
        return true;
    }
}
