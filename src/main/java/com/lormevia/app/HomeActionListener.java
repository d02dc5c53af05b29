/*
 * Handles two Home clicks: action 0 opens the okspin screen with the device user id and Home's
 * okspinInfo as extras, and any other action closes Home.
 */
package com.lormevia.app;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.lormevia.app.sdkoffers.okspin;

import org.eldatia.mintlib.DeviceInfo;

public final class HomeActionListener implements View.OnClickListener {
    public final int action;
    public final Home home;

    public HomeActionListener(Home home, int action) {
        this.action = action;
        this.home = home;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                home.startActivity(new Intent(home, okspin.class)
                        .putExtra("user", DeviceInfo.getUserId(home))
                        .putExtra("info", home.okspinInfo));
                break;
            default:
                // From Lollipop on, finishAndRemoveTask also removes the task from recents; older
                // versions fall back to finish.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    home.finishAndRemoveTask();
                } else {
                    home.finish();
                }
                break;
        }
    }
}
