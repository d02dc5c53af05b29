/*
 * Reads the notification list, stored as a JSON array string in Home.prefs under a key ending in
 * the user id, and adds one inflated text row per entry to the list container.
 */
package com.lormevia.app.helper;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.ActionClickListener;

import com.lormevia.app.Home;
import com.lormevia.app.R;

import org.eldatia.mintlib.ApiDataStore;
import org.json.JSONArray;

/**
 * The notifications popup of the Home fab: one row per entry of the stored array whose size Home
 * shows on its badge.
 */
public class PopupNotif extends BaseAppCompat {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popup_notif);
        findViewById(R.id.pn_close).setOnClickListener(new ActionClickListener(this, 6));
        JSONArray items;
        try {
            // A missing pref gives null, which the JSONArray constructor rejects, so both a
            // missing and an unparsable value fall back to an empty array.
            items = new JSONArray(Home.prefs.getString(ApiDataStore.strings[40] + Home.userId, null));
        } catch (Exception e) {
            items = new JSONArray();
        }
        findViewById(R.id.pn_empty).setVisibility(items.length() == 0 ? View.VISIBLE : View.GONE);
        ViewGroup list = findViewById(R.id.pn_list);
        for (int i = 0; i < items.length(); i++) {
            TextView row = (TextView) getLayoutInflater().inflate(R.layout.list_notif, list, false);
            // Each entry is shown as text, in array order.
            row.setText(items.optString(i));
            list.addView(row);
        }
    }
}
