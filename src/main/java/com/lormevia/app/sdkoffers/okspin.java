/*
 * Screen that gives OkSpin the user id and a listener, then starts the SDK with the "app_key"
 * param; on successful init it opens the GSpace for the "placement" param. The progress dialog
 * closes once the space opens or any step fails. Each failure shows a long "Error: " toast with
 * the SDK message and finishes, and closing the space also finishes. The remaining callbacks are
 * empty, and onDestroy closes the dialog if the screen goes first.
 */
package com.lormevia.app.sdkoffers;

import app.listeners.LogMessageBuilder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.spin.ok.gp.OkSpin;
import com.spin.ok.gp.utils.Error;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseActivity;

import java.util.HashMap;

public class okspin extends BaseActivity {

    /**
     * Kept as a field because onInitSuccess reads the placement from it after onCreate has
     * returned.
     */
    public HashMap<String, String> params;

    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        params = ActivityHelper.getOfferParams(intent);
        String userId = intent.getStringExtra("user");
        // Both the params map and the "user" extra are required; if either is missing the screen
        // ends before the dialog is created, leaving progressDialog null for onDestroy.
        if (params == null || userId == null) {
            finish();
            return;
        }

        progressDialog = ActivityHelper.createProgressDialog(this);
        progressDialog.show();

        //init SDK
        OkSpin.debug(false);
        // The user id and listener are set before initSDK runs at the end of onCreate, so the init
        // callbacks find this listener in place.
        OkSpin.setUserId(userId);

        OkSpin.setListener(new OkSpin.SpinListener() {
            @Override
            public void onInitSuccess() {
                // A missing "placement" key passes null to openGSpace.
                OkSpin.openGSpace(params.get("placement"));
            }

            @Override
            public void onInitFailed(Error error) {
                // dismiss is called here without an isShowing check, unlike the other SDK screens.
                progressDialog.dismiss();
                Toast.makeText(okspin.this, LogMessageBuilder.start("Error: ").append(error.getMsg()).toString(), Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onGSpaceOpen(String placement) {
                // The dialog closes but the screen stays open; it finishes only when the space
                // closes or fails to open.
                progressDialog.dismiss();
            }

            @Override
            public void onGSpaceOpenFailed(String placement, Error error) {
                progressDialog.dismiss();
                Toast.makeText(okspin.this, LogMessageBuilder.start("Error: ").append(error.getMsg()).toString(), Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onGSpaceClose(String placement) {
                if (!isFinishing() || !isDestroyed())
                    finish();
            }

            // The offer wall, interactive, user-interaction and icon callbacks from here down are
            // empty, so those events change nothing on this screen.
            @Override
            public void onOfferWallOpen(String placement) {

            }

            @Override
            public void onOfferWallOpenFailed(String placement, Error error) {

            }

            @Override
            public void onOfferWallClose(String placement) {

            }

            @Override
            public void onInteractiveOpen(String placement) {

            }

            @Override
            public void onInteractiveOpenFailed(String placement, Error error) {

            }

            @Override
            public void onInteractiveClose(String placement) {

            }

            @Override
            public void onUserInteraction(String placement, String result) {

            }

            @Override
            public void onIconReady(String placement) {

            }

            @Override
            public void onIconLoadFailed(String placement, Error error) {

            }

            @Override
            public void onIconShowFailed(String placement, Error error) {

            }

            @Override
            public void onIconClick(String placement) {

            }
        });

        // Init starts last; its result comes back through onInitSuccess or onInitFailed.
        OkSpin.initSDK(params.get("app_key"));
    }

    @Override
    public final void onDestroy() {
        // The dialog goes with the screen when no callback has closed it yet.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }
}
