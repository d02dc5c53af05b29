/*
 * Runs one Vungle ad for an offer. It reads the offer parameters and the user from the starting
 * intent, initializes the SDK with app_id, and on init success sets the user as an incentivized
 * field and loads the placement with loadCallback. loadCallback's c plays that placement, and the
 * play listener's e sets Offers.offerCompleted and finishes when the ad was played. A progress
 * dialog is shown while init and load run, and each failure path dismisses it and posts the error
 * text to the UI thread.
 */
package com.lormevia.app.sdkoffers;

import app.listeners.LogMessageBuilder;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseActivity;
import com.lormevia.app.offers.Offers;
import com.vungle.warren.AdConfig;
import com.vungle.warren.Vungle;
import com.vungle.warren.c0;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.t;
import com.vungle.warren.v;

import java.util.HashMap;

public class vungle extends BaseActivity {

    /**
     * Created only when both extras are present and stays null otherwise, which onDestroy checks
     * before dismissing.
     */
    public ProgressDialog progressDialog;

    /**
     * Kept as a field so initCallback's onSuccess can hand it to Vungle.loadAd.
     */
    public v loadCallback;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        final HashMap<String, String> apiKeys = ActivityHelper.getOfferParams(intent);
        final String user = intent.getStringExtra("user");
        // If either the offer parameters or the user are missing, the activity finishes at once
        // without any SDK call.
        if (apiKeys != null && user != null) {
            progressDialog = ActivityHelper.createProgressDialog(vungle.this);
            progressDialog.show();

            loadCallback = new v() {
                @Override
                public final void c(String placementReferenceId) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                    AdConfig incentivizedAdConfig = new AdConfig();
                    incentivizedAdConfig.e();

                    Vungle.playAd(placementReferenceId, incentivizedAdConfig, new c0() {
                        @Override
                        public final void b(String s) {

                        }

                        @Override
                        public final void c(String placementReferenceId) {

                        }

                        @Override
                        public final void d(String s) {

                        }

                        @Override
                        public final void e(String placementReferenceId, boolean isAdPlayed, boolean isAdEnd) {
                            // Only isAdPlayed is checked and isAdEnd is ignored, so a played ad
                            // completes the offer whether or not it ran to the end. When it is
                            // false, the activity stays open.
                            if (isAdPlayed) {
                                Offers.offerCompleted = true;
                                finish();
                            }
                        }

                        @Override
                        public final void a(VungleException e, String placementReferenceId) {
                            // Unlike the init and load failures, this path adds no prefix to the
                            // message and does not finish the activity.
                            runOnUiThread(new com.google.android.exoplayer2.audio.g_2(vungle.this, LogMessageBuilder.create("").append(e.getMessage()).toString(), 4));
                        }

                        @Override
                        public final void f(String s) {

                        }

                        @Override
                        public final void g(String s) {

                        }

                        @Override
                        public final void h(String s) {

                        }

                        @Override
                        public final void i(String placementReferenceId) {

                        }
                    });
                }

                @Override
                public final void a(VungleException e, String placementReferenceId) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    // The message is built as the prefix followed by the exception text, so the
                    // g_2 instance gets "Loading failed: " plus e.getMessage().
                    runOnUiThread(new com.google.android.exoplayer2.audio.g_2(vungle.this, LogMessageBuilder.create("Loading failed: ").append(e.getMessage()).toString(), 4));
                    finish();
                }
            };

            t initCallback = new t() {
                @Override
                public final void a(VungleException e) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    runOnUiThread(new com.google.android.exoplayer2.audio.g_2(vungle.this, LogMessageBuilder.create("Initialization failed: ").append(e.getMessage()).toString(), 4));
                    finish();
                }

                @Override
                public final void onSuccess() {
                    // The user goes in the first field and "Close" in the last, and the three
                    // fields between them are null.
                    Vungle.setIncentivizedFields(user, null, null, null, "Close");
                    // Loading is requested only from this success path, so init always comes
                    // before load, and play follows only from loadCallback.
                    Vungle.loadAd(apiKeys.get("placement"), loadCallback);
                }

                @Override
                public final void b(String s) {

                }
            };

            // Starts the chain of init, then load, then play, passing the application context
            // rather than the activity.
            Vungle.init(apiKeys.get("app_id"), getApplicationContext(), initCallback);
        } else
            finish();
    }

    @Override
    public final void onDestroy() {
        // The null check covers the early-finish path, where no dialog was ever created.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroy();
    }
}
