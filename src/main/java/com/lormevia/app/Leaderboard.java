/*
 * Shows a loading dialog and sends the leaderboard request with a LeaderboardCallback bound to
 * this screen; showEntries later builds the list from entries. The dialogs are public fields so
 * that code outside this class can dismiss or reuse them.
 */
package com.lormevia.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listeners.ClickDispatcher;

import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseAppCompat;

import java.util.ArrayList;
import java.util.HashMap;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.LeaderboardRequest;

/** Leaderboard: the ranked entries loaded by LeaderboardCallback. */
public class Leaderboard extends BaseAppCompat {
    public Dialog progressDialog, retryDialog;
    /**
     * Each map is read for the keys name and amount; it must be set before showEntries runs, or
     * that call throws NullPointerException.
     */
    public ArrayList<HashMap<String, String>> entries;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);
        findViewById(R.id.lb_close).setOnClickListener(new ClickDispatcher(this, 3));
        progressDialog = ActivityHelper.createLoadingDialog(this);
        progressDialog.show();
        ApiConfig.execute(this, new LeaderboardRequest(this, new LeaderboardCallback(this)));
    }

    /** One row per entry, in the order received; the empty text when there is none. */
    public void showEntries() {
        ViewGroup list = findViewById(R.id.lb_list);
        // Clears earlier rows so that a repeat call rebuilds the list instead of appending to it.
        list.removeAllViews();
        findViewById(R.id.lb_empty).setVisibility(entries.isEmpty() ? View.VISIBLE : View.GONE);
        // Rank is the index plus one: entry 0 shows 1, entry 9 shows 10.
        for (int i = 0; i < entries.size(); i++) {
            // Inflated with the list as parent but not attached, so its layout params apply and
            // addView attaches it exactly once.
            View row = getLayoutInflater().inflate(R.layout.list_leaderboard, list, false);
            ((TextView) row.findViewById(R.id.lb_rank)).setText(String.valueOf(i + 1));
            ((TextView) row.findViewById(R.id.lb_name)).setText(entries.get(i).get("name"));
            ((TextView) row.findViewById(R.id.lb_amount)).setText(entries.get(i).get("amount"));
            list.addView(row);
        }
    }
}
