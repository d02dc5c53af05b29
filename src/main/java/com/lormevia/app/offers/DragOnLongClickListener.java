/*
 * A long press installs a FabDragTouchListener on the view, so the touches that follow drag it.
 */
package com.lormevia.app.offers;

import android.view.View;

public final class DragOnLongClickListener implements View.OnLongClickListener {
    @Override public final boolean onLongClick(View v) {
        v.setOnTouchListener(new FabDragTouchListener());
        return true;
    }
}
