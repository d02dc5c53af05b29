/*
 * Handles two Home clicks: action 0 opens the youmi screen with the device user id and Home's
 * youmiInfo, and any other action opens PopupNotif through Home's result launcher.
 */
package com.lormevia.app;

import android.content.Intent;
import android.view.View;

import com.lormevia.app.helper.PopupNotif;
import com.lormevia.app.sdkoffers.youmi;

import org.eldatia.mintlib.DeviceInfo;

public final class HomeOfferListener implements View.OnClickListener {
    public final int action;
    public final Home home;

    public HomeOfferListener(Home home, int action) {
        this.action = action;
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                home.startActivity(new Intent(home, youmi.class)
                        .putExtra("user", DeviceInfo.getUserId(home))
                        .putExtra("info", home.youmiInfo));
                break;
            default:
                // request code checked when the notification popup returns
                home.pendingRequestCode = 99;
                home.resultLauncher.launch(new Intent(home, PopupNotif.class));
                break;
        }
    }
}
