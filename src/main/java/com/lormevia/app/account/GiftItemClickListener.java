package com.lormevia.app.account;

import android.content.Intent;
import android.view.View;

import com.lormevia.app.ftec.faceTec;

public final class GiftItemClickListener implements View.OnClickListener {
    public final Gift.GiftAdapter giftHolder;
    public final int position;

    public GiftItemClickListener(Gift.GiftAdapter giftHolder, int position) {
        this.giftHolder = giftHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Uses the static flag set by GiftResultCallback; until it is true, taps open faceTec and
        // not the selection screen.
        if (Gift.loaded) {
            giftHolder.activity.launcher.launch(new Intent(giftHolder.activity, GiftSelection.class).putExtra("pos", position));
        } else {
            giftHolder.activity.startActivity(new Intent(giftHolder.activity, faceTec.class));
        }
    }
}
