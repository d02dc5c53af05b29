/*
 * Opens the Youmi offer wall for the user named in the starting intent. When CacheStore has no
 * "youmi" entry, it shows a progress dialog, initializes the SDK with the aid parameter, and posts
 * TaskRunnable with this activity and 5 to run after 4000 ms. Otherwise it starts the offer wall
 * at once and finishes.
 */
package com.lormevia.app.sdkoffers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import app.ui.overlay.TaskRunnable;

import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseActivity;
import com.lormevia.app.helper.CacheStore;

import java.util.HashMap;

import net.youmi.overseas.android.YoumiOffersWallSdk;

public class youmi extends BaseActivity {

    /**
     * Kept as a field rather than a local, so it is still held after onCreate returns.
     */
    public String userName;

    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        HashMap<String, String> apiKeys = ActivityHelper.getOfferParams(intent);
        userName = intent.getStringExtra("user");
        if (apiKeys == null || userName == null) {
            finish();
            return;
        }

        if (CacheStore.get("youmi") == null) {
            progressDialog = ActivityHelper.createProgressDialog(youmi.this);
            progressDialog.show();

            YoumiOffersWallSdk.init(getApplication(), apiKeys.get("aid"));

            // The Handler is created on the thread running onCreate, so the TaskRunnable is posted
            // there after the 4000 ms delay.
            new Handler().postDelayed(new TaskRunnable(youmi.this, 5), 4000L);
        } else {
            YoumiOffersWallSdk.startOffersWall(youmi.this, userName);
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when missing extras or an existing cache entry skipped creating the dialog.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
