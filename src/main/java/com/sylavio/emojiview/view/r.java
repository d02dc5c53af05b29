package com.sylavio.emojiview.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;

import com.lormevia.app.Home;
import com.lormevia.app.account.Gift;
import com.lormevia.app.account.Login;
import com.lormevia.app.account.Profile;

/** Clicks of several screens; kind picks the branch and the type of target. */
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
            case 1: {
                // Home's redeem button: Gift opens once the drawer has closed.
                Home home = (Home) target;
                home.redirectMode = 0;
                home.pendingIntent = new Intent(home, Gift.class);
                home.drawerLayout.closeDrawer(Gravity.START);
                return;
            }
            case 3: {
                // Rate the app: its store page, in the web when no store app takes it.
                Login login = (Login) target;
                String packageName = login.getPackageName();
                try {
                    login.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    login.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return;
            }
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
