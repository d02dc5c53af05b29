/*
 * Screen that reads offer parameters and a "user" extra from its launching intent, sets up the
 * Fyber SDK with the app id, then asks for an offer-wall intent. A progress dialog shows from
 * setup until the request answers. The callback either passes the error text to g_2 on the UI
 * thread and finishes, or starts the wall and finishes a second later. Missing input ends the
 * screen at once, and an exception during setup becomes a long toast before finishing.
 */
package com.lormevia.app.sdkoffers;

import app.listeners.LogMessageBuilder;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.fyber.Fyber;
import com.fyber.offerwall.Credentials;
import com.fyber.requesters.RequestError;
import com.fyber.requesters.d_2;
import com.google.android.exoplayer2.audio.g_2;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseActivity;
import com.lormevia.app.offers.Offers;

import java.util.HashMap;

public class fyber extends BaseActivity {

    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();

        HashMap<String, String> params = ActivityHelper.getOfferParams(intent);
        String userId = intent.getStringExtra("user");
        // Both the params map and the "user" extra are required; if either is absent the screen
        // finishes before any dialog exists, so progressDialog stays null.
        if (params == null || userId == null) {
            finish();
            return;
        }

        progressDialog = ActivityHelper.createProgressDialog(this);
        progressDialog.show();

        try {
            Fyber fyberSdk = Fyber.c(this, params.get("app_id"));
            String securityToken = params.get("security_token");
            // Credentials are written only while fyberSdk.c.get() returns false, and that check is
            // made again before the user id is set.
            if (!fyberSdk.c.get()) {
                Credentials.CredentialsBuilder settings = fyberSdk.b.credentialsBuilder;
                // A missing "security_token" key leaves the token null; otherwise outer whitespace
                // is trimmed, so " abc " becomes "abc".
                settings.securityToken = securityToken != null ? securityToken.trim() : null;
            }
            if (!fyberSdk.c.get() && com.vungle.warren.utility.e_2.k(userId)) {
                fyberSdk.b.credentialsBuilder.userId = userId;
            }
            fyberSdk.b();

            // Each outcome closes the dialog and leaves this screen: on error the description is
            // shown, and on success the wall is started.
            d_2 requestCallback = new d_2() {
                @Override
                public void a(RequestError error) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Activity activity = fyber.this;
                    String message = LogMessageBuilder.start("").append(error.getDescription()).toString();
                    activity.runOnUiThread(new g_2(activity, message, 4));
                    finish();
                }

                @Override
                public void b(Intent offerWallIntent) {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    startActivity(offerWallIntent);
                    // new Handler() binds to the current thread's looper, so FinishTask runs 1000
                    // ms later and only calls finish(), leaving this screen behind the wall for
                    // that second.
                    new Handler().postDelayed(new FinishTask(fyber.this), 1000L);
                    // The flag is set only on this success path; the error path leaves it
                    // unchanged.
                    Offers.sdkOfferOpened = true;
                }
            };
            // The request is sent with this activity after the callback is built, and its answer
            // arrives through a or b above.
            new com.fyber.requesters.c(requestCallback).a(this);
        } catch (Exception e) {
            Toast.makeText(this, LogMessageBuilder.start("").append(e.getMessage()).toString(), Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
