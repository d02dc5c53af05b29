/*
 * One click listener serves several screens: the constructor stores a screen object and an integer
 * kind, and onClick switches on kind and casts target to the class that kind expects. Kinds 0 to 5
 * open the store listing, dismiss a country dialog, open the terms page, close a history screen,
 * start a media pick in chat, or step a web view back. Any other kind closes an offers screen. A
 * kind paired with the wrong screen fails with ClassCastException at click time.
 */
package com.lormevia.app;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lormevia.app.R;
import com.lormevia.app.account.LoginPhone;
import com.lormevia.app.account.Register;
import com.lormevia.app.account.wHistory;
import com.lormevia.app.chatsupp.Chat;
import com.lormevia.app.chatsupp.ChatHolder;
import com.lormevia.app.helper.Surf;
import com.lormevia.app.offers.PPVOffers;

/** Dispatches click callbacks for several screens, chosen by {@code kind}. */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Fixed at construction, so an instance always performs the same action.
     */
    public final int kind;
    /**
     * Held as Object and cast inside each branch to the class that kind requires.
     */
    public final Object target;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                Context context = (Splash) target;
                String packageName = context.getPackageName();
                // Tries the market scheme first. If no app handles it, startActivity throws
                // ActivityNotFoundException and the catch opens the same listing over https.
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
                return;
            }
            case 1: {
                ((LoginPhone) target).countryDialog.dismiss();
                return;
            }
            case 2: {
                Context context = (Register) target;
                context.startActivity(new Intent(context, Surf.class).putExtra("url", "https://" + context.getString(R.string.domain) + "/terms"));
                return;
            }
            case 3: {
                Activity activity = (wHistory) target;
                activity.finish();
                return;
            }
            case 4: {
                Chat chat = ((ChatHolder) target).chat;
                // More than two pending uploads blocks a new pick: with three queued only the
                // toast shows, with two the pick goes ahead.
                if (chat.pendingUploads.size() > 2) {
                    Toast.makeText(chat, chat.getString(R.string.please_wait), Toast.LENGTH_LONG).show();
                    return;
                }
                // Runtime permissions exist only from API 23; below that the picker opens
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(chat, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // Request code 131 identifies this request in the chat activity's
                        // permission result; this click ends without opening the picker.
                        ActivityCompat.requestPermissions(chat, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 131);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/* audio/*");
                        chat.pickLauncher.launch(intent);
                    }
                } else {
                    Intent intent2 = new Intent(Intent.ACTION_PICK);
                    intent2.setType("image/* audio/*");
                    chat.pickLauncher.launch(intent2);
                }
                return;
            }
            case 5: {
                Surf surf = (Surf) target;
                // With no back history the click does nothing.
                if (surf.webView.canGoBack()) { surf.webView.goBack(); }
                return;
            }
            default: {
                Activity activity = (PPVOffers) target;
                activity.finish();
                return;
            }
        }
    }
}
