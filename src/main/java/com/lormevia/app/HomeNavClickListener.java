/*
 * Defers a screen rather than starting it at once: each click records an intent in
 * home.pendingIntent and sets home.redirectMode to 0 before closing the drawer, so opening waits
 * for the close.
 */
package com.lormevia.app;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.lormevia.app.account.Profile;
import com.lormevia.app.account.wHistory;

/**
 * Drawer clicks of the home screen; kind 0 (profile button) opens Profile and kind 1 (the wallet)
 * the withdrawal history, once the drawer has closed.
 */
public final class HomeNavClickListener implements View.OnClickListener {
    public final int kind;
    public final Home home;

    public HomeNavClickListener(Home home, int kind) {
        this.kind = kind;
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        // Set on every click, before the intent, whichever kind was tapped.
        home.redirectMode = 0;
        switch (kind) {
            case 0:
                home.pendingIntent = new Intent(home, Profile.class);
                break;
            // Every kind other than 0 lands here, not only 1.
            default:
                home.pendingIntent = new Intent(home, wHistory.class);
                break;
        }
        home.drawerLayout.closeDrawer(Gravity.START);
    }
}
