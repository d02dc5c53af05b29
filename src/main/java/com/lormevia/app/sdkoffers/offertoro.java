/*
 * Screen that fills the OfferToro config with the app id, app secret and user id from its intent,
 * then starts OffersInit with this activity and a listener. The listener's a() closes the dialog,
 * opens the wall through offersInit.d and sets Offers.sdkOfferOpened. b() passes the error text to
 * g_2 on the UI thread and finishes, and c() only finishes. The listener and OffersInit are kept
 * in fields so onDestroy can take them off again.
 */
package com.lormevia.app.sdkoffers;

import app.listeners.LogMessageBuilder;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.exoplayer2.audio.g_2;
import com.offertoro.sdk.sdk.OffersInit;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseActivity;
import com.lormevia.app.offers.Offers;

import java.util.HashMap;

public class offertoro extends BaseActivity {

    public ProgressDialog progressDialog;

    public com.offertoro.sdk.interfaces.a_2 offerListener;
    public OffersInit offersInit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        HashMap<String, String> params = ActivityHelper.getOfferParams(intent);
        String userId = intent.getStringExtra("user");
        // Both the params map and the "user" extra are required; if either is missing the screen
        // ends before any dialog or SDK setup.
        if (params == null || userId == null) {
            finish();
            return;
        }

        progressDialog = ActivityHelper.createProgressDialog(this);
        progressDialog.show();

        try {
            com.offertoro.sdk.a_2 SDK_config = com.offertoro.sdk.a_2.a();
            // Values are read straight from the params map, so a missing "app_id" or "app_secret"
            // key leaves that config field null.
            SDK_config.a = params.get("app_id");
            SDK_config.b = params.get("app_secret");
            SDK_config.c = userId;

            offersInit = OffersInit.b();

            offerListener = new com.offertoro.sdk.interfaces.a_2() {
                @Override
                public void a() {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    offersInit.d(offertoro.this);
                    Offers.sdkOfferOpened = true;
                }

                @Override
                public void b(String errorMessage) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Activity activity = offertoro.this;
                    // Concatenating with "" turns a null errorMessage into the text "null" instead
                    // of throwing.
                    String message = "" + errorMessage;
                    activity.runOnUiThread(new g_2(activity, message, 4));
                    finish();
                }

                @Override
                public void c() {
                    // c() only finishes the screen; it neither closes the dialog nor sets the
                    // flag.
                    finish();
                }
            };
            offersInit.a(this);
            offersInit.a_6 = offerListener;
        } catch (Exception e) {
            // Any exception from the SDK setup lands here and ends the screen after a long toast.
            Toast.makeText(this, LogMessageBuilder.start("").append(e.getMessage()).toString(), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public final void onDestroy() {
        // Takes the listener off the SDK and clears both fields on destroy, before the superclass
        // call, so an SDK answer that comes later reaches no closed screen.
        if (offersInit != null && offersInit.a_6 == offerListener) {
            // Cleared only while a_6 still holds this screen's listener, so a listener set on the
            // shared instance by another owner is left in place.
            offersInit.a_6 = null;
        }
        offerListener = null;
        offersInit = null;
        super.onDestroy();
    }
}
