/*
 * Queues Support in home.pendingIntent, sets redirectMode to 0 and closes the drawer, as the other
 * drawer listeners do.
 */
package com.lormevia.app;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

/** Drawer click of the home screen; kind 1 opens Support (messages with the staff) once the drawer has closed. */
public final class SupportClickListener implements View.OnClickListener {
    public final int kind;
    public final Home home;

    public SupportClickListener(Home home, int kind) {
        this.kind = kind;
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Only kind 1 acts; any other kind makes the click do nothing.
            case 1:
                home.redirectMode = 0;
                home.pendingIntent = new Intent(home, Support.class);
                home.drawerLayout.closeDrawer(Gravity.START);
                break;
        }
    }
}
