/*
 * Handles two Home clicks by kind. Kind 0 starts the offer screen at once, passing DeviceInfo's
 * user id and home.adjoeInfo as extras user and info; every other kind queues the leaderboard in
 * home.pendingIntent and closes the drawer.
 */
package com.lormevia.app;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.lormevia.app.sdkoffers.adjoe;

import org.eldatia.mintlib.DeviceInfo;

/**
 * Clicks of the home screen; kind 0 (the adjoe card) opens the adjoe offer screen and kind 1 (a
 * drawer button) the leaderboard, once the drawer has closed.
 */
public final class SdkOfferClickListener implements View.OnClickListener {
    public final int kind;
    public final Home home;

    public SdkOfferClickListener(Home home, int kind) {
        this.kind = kind;
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // No drawer close here: the card starts its screen directly.
                home.startActivity(new Intent(home, adjoe.class)
                        .putExtra("user", DeviceInfo.getUserId(home))
                        .putExtra("info", home.adjoeInfo));
                break;
            // As with the other drawer listeners, redirectMode and the pending intent are set
            // before the close, so the screen opens after it.
            default:
                home.redirectMode = 0;
                home.pendingIntent = new Intent(home, Leaderboard.class);
                home.drawerLayout.closeDrawer(Gravity.START);
                break;
        }
    }
}
