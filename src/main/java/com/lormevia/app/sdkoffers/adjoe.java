/*
 * Opens the adjoe offerwall for the user and placement named in the launching intent, and finishes
 * at once if the SDK data or the user id is missing. onCreate shows a progress dialog, builds
 * params holding the placement and initialises the SDK with the intent's sdk_hash, the user id and
 * those params. Only after initialisation finishes does it register the offerwall listener and
 * start the offerwall built from the same params. An init error, or a failure to build or start
 * the offerwall intent, dismisses the dialog, shows a toast and finishes.
 */
package com.lormevia.app.sdkoffers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.lormevia.app.helper.BaseActivity;
import com.lormevia.app.helper.ActivityHelper;

import io.adjoe.sdk.Adjoe;
import io.adjoe.sdk.AdjoeInitialisationListener;
import io.adjoe.sdk.AdjoeOfferwallListener;
import io.adjoe.sdk.AdjoeParams;

import java.util.HashMap;

public class adjoe extends BaseActivity {

    public ProgressDialog progressDialog;
    /**
     * Kept as a field so the init callback can build the offerwall intent with the same placement
     * passed to init.
     */
    public AdjoeParams params;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        HashMap<String, Object> sdkdata = ActivityHelper.getSdkData(intent);
        final String user_id = intent.getStringExtra("user");
        if (sdkdata == null || user_id == null) {
            finish();
            return;
        }
        progressDialog = ActivityHelper.createProgressDialog(this);
        progressDialog.show();

        // Create ad placement object
        params = new AdjoeParams.Builder()
                .setPlacement((String) sdkdata.get("placement"))
                .build();

        // Init configuration object
        Adjoe.Options options = new Adjoe.Options()
                .setUserId(user_id)
                .setParams(params);

        // Initialize adjoe sdk
        Adjoe.init(this, (String) sdkdata.get("sdk_hash"), options, new AdjoeInitialisationListener() {
            @Override
            public final void onInitialisationFinished() {
                // Registered before the offerwall starts so its open and close events reach this
                // activity; closing it ends the activity.
                Adjoe.setOfferwallListener(new AdjoeOfferwallListener() {
                    @Override
                    public final void onOfferwallOpened(String s) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                    }

                    @Override
                    public final void onOfferwallClosed(String s) {
                        if (progressDialog.isShowing())
                            progressDialog.dismiss();
                        finish();
                    }
                });
                /* call getOfferwallIntent after onInitialisationFinished has been called. */
                try {
                    Intent offerWallIntent = Adjoe.getOfferwallIntent(adjoe.this, params);
                    /* Start the offer wall intent. */
                    startActivity(offerWallIntent);
                } catch (Exception e) {
                    // Any exception thrown by getOfferwallIntent or startActivity ends up here.
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                    // A null message still builds a toast, shown as "Exception: null".
                    Toast.makeText(adjoe.this, "Exception: "+e.getMessage(), Toast.LENGTH_LONG).show();
                    finish();
                }
            }

            @Override
            public final void onInitialisationError(Exception e) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                /* Something went wrong during initialisation. See the exception for details. */
                Toast.makeText(adjoe.this, "InitialisationError: "+e.getMessage(), Toast.LENGTH_LONG).show();
                finish();
            }
        });
    }
}
