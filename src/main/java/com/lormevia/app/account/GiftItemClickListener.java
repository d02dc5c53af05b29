/*
 * Opens one gift row, but only when verified. Gift.verified is set by GiftResultCallback. If it is
 * true, GiftSelection is launched for a result with the row's position as the "pos" extra.
 * Otherwise an activity from the ftec package is started with no extras.
 */
package com.lormevia.app.account;

import android.content.Intent;
import android.view.View;

import com.lormevia.app.ftec.faceTec;

public final class GiftItemClickListener implements View.OnClickListener {
    public final Gift.GiftAdapter adapter;
    public final int position;

    public GiftItemClickListener(Gift.GiftAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (Gift.verified) {
            adapter.activity.launcher.launch(new Intent(adapter.activity, GiftSelection.class).putExtra("pos", position));
        } else {
            adapter.activity.startActivity(new Intent(adapter.activity, faceTec.class));
        }
    }
}
