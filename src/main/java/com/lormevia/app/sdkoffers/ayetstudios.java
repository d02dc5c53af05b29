/*
 * Starts the ayeT-Studios SDK for the "user" extra and the "app_key" param, then opens its offer
 * wall at the "placement" param. It finishes at once without params or user. Once the SDK reports
 * the user's balance ready, it sets Offers.sdkOfferOpened, so Offers reloads the balance on its
 * next resume, and one second later DismissAndFinishTask closes this screen. A failed start shows
 * a toast and finishes.
 */
package com.lormevia.app.sdkoffers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.ayetstudios.publishersdk.AyetSdk;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseActivity;
import com.lormevia.app.offers.Offers;

import java.util.HashMap;

/**
 * Opens the ayeT-Studios offer wall for the "app_key" and "placement" params, then closes
 * (DismissAndFinishTask) a second later.
 */
public class ayetstudios extends BaseActivity {

    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        final HashMap<String, String> params = ActivityHelper.getOfferParams(intent);
        String userId = intent.getStringExtra("user");
        if (params == null || userId == null) {
            finish();
            return;
        }
        progressDialog = ActivityHelper.createProgressDialog(this);
        progressDialog.show();

        AyetSdk.init(getApplication(), userId, new AyetSdk.UserBalanceCallback() {
            @Override
            public void userBalanceInitialized() {
                AyetSdk.showOfferwall(ayetstudios.this, params.get("placement"));
                // Set as soon as the wall is opened, whether or not the user completes anything;
                // Offers only uses the flag to reload the balance.
                Offers.sdkOfferOpened = true;
                new Handler().postDelayed(new DismissAndFinishTask(ayetstudios.this), 1000L);
            }

            @Override
            public void initializationFailed() {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Toast.makeText(ayetstudios.this, "Initialization failed", Toast.LENGTH_LONG).show();
                finish();
            }
        }, params.get("app_key"));
    }
}
