/*
 * Shows an AdColony interstitial for the user and zone named in the launching intent, and finishes
 * at once if the SDK data or the user id is missing. onCreate shows a progress dialog and fills
 * app options with the user id and consent flags. It then configures the SDK with the intent's app
 * id and writes that id to an AppInfo file. Last, it requests an interstitial for the intent's
 * zone id, passing interstitialListener. That listener dismisses the dialog and either hands over
 * the received interstitial or shows "No fill" and finishes. onDestroy clears the listener field.
 */
package com.lormevia.app.sdkoffers;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.media.session.f_2;
import android.widget.Toast;

import app.common.sdk.json.util.JsonUtils;

import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.d_2;
import com.adcolony.sdk.e_2;
import com.adcolony.sdk.f5;
import com.adcolony.sdk.g0;
import com.adcolony.sdk.k3;
import com.adcolony.sdk.n1;
import com.lormevia.app.helper.BaseActivity;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.offers.Offers;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class adcolony extends BaseActivity {

    public AdColonyInterstitialListener interstitialListener;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        HashMap<String, Object> sdkdata = ActivityHelper.getSdkData(intent);
        final String user_id = intent.getStringExtra("user");
        // A null map or a missing "user" extra ends the activity before any dialog is shown or any
        // SDK call is made.
        if (sdkdata == null || user_id == null) {
            finish();
            return;
        }
        progressDialog = ActivityHelper.createProgressDialog(this);
        progressDialog.show();

        // Set app options
        AdColonyAppOptions ac_options = new AdColonyAppOptions();
        // These values go into the options' b object through JsonUtils; the app_id key is added
        // later, and only if configuration goes ahead.
        JsonUtils.putString(ac_options.b, "user_id", user_id);
        JsonUtils.putString(ac_options.b, "consent_string", "1");
        JsonUtils.putBoolean(ac_options.b, "keep_screen_on", true);
        JsonUtils.putBoolean(ac_options.b, "gdpr_required", true);

        // Configure adcolony sdk
        String app_id = (String) sdkdata.get("app_id");
        // When k3.a(0, null) is true, only the five-second message is logged and configuration is
        // skipped, but the interstitial request below still runs.
        if (k3.a(0, null)) {
            f_2.d("Cannot configure AdColony; configuration mechanism requires 5 seconds between attempts.", 0, 1,
                    false);
        } else {
            // onCreate runs on the main thread, which already has a looper, so prepare is reached
            // only on a thread without one.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
            // Configuration is skipped when all three hold: g0.f() is true, the stored options
            // lack "reconfigurable", and the stored id differs from app_id.
            if (g0.f() && !g0.d().p().b.j("reconfigurable") && !g0.d().p().a_6.equals(app_id)) {
                f_2.d("Ignoring call to AdColony.configure() as the app id does not match what was used during the initial configuration.",
                        0, 1, false);
            } else {
                String empty = "";
                // An empty id leaves g0.c as it was, so the request below takes the not-configured
                // path unless g0.c was already true.
                if (app_id.equals("")) {
                    f_2.d("AdColony.configure() called with an empty app id String.", 0, 0, false);
                } else {
                    // Set before g0.a runs; the request step reads this flag to choose between
                    // posting d_2 and sending a real request.
                    g0.c = true;
                    ac_options.a_6 = app_id;
                    JsonUtils.putString(ac_options.b, "app_id", app_id);
                    // Below API 21 the message is logged and g0.a gets true as its third argument;
                    // from 21 on it gets false.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                        f_2.d("The minimum API level for the AdColony SDK is 21.", 0, 1, false);
                        g0.a(this, ac_options, true);
                    } else {
                        g0.a(this, ac_options, false);
                    }
                    // Store the app id in the SDK's app info file
                    StringBuilder builder = new StringBuilder();
                    g0.d().r();
                    // If g0.a_6 is null the path is just "/adc3/AppInfo"; a files directory of
                    // /x/files gives /x/files/adc3/AppInfo.
                    Context context = g0.a_6;
                    String appInfoPath = builder
                            .append(context != null ? context.getFilesDir().getAbsolutePath() : empty)
                            .append("/adc3/AppInfo")
                            .toString();
                    // The saved object holds only the appId key, and any earlier content at that
                    // path is replaced by whatever saveToFile writes.
                    n1 appInfo = new n1();
                    JsonUtils.putString(appInfo, "appId", app_id);
                    JsonUtils.saveToFile(appInfo, appInfoPath);
                }
            }
        }

        // Setup AdColony ads options
        AdColonyAdOptions ac_ad_options = new AdColonyAdOptions();
        // The a and b fields are set to false, while confirmation_enabled and results_enabled are
        // set to true in the c object.
        ac_ad_options.a = false;
        JsonUtils.putBoolean(ac_ad_options.c, "confirmation_enabled", true);
        ac_ad_options.b = false;
        JsonUtils.putBoolean(ac_ad_options.c, "results_enabled", true);

        // a only finishes; b dismisses the dialog, calls c() on the interstitial and sets
        // Offers.adShown; c dismisses the dialog, toasts "No fill" and finishes.
        interstitialListener = new AdColonyInterstitialListener() {
            @Override
            public final void a() {
                finish();
            }

            @Override
            public final void b(AdColonyInterstitial adColonyInterstitial) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                adColonyInterstitial.c();
                Offers.adShown = true;
            }

            @Override
            public final void c() {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                Toast.makeText(adcolony.this, "No fill", Toast.LENGTH_LONG).show();
                finish();
            }
        };

        // Request interstitial ad
        String requestZoneId = (String) sdkdata.get("zone_id");
        AdColonyInterstitialListener listener = interstitialListener;
        if (listener == null) {
            f_2.d("AdColonyInterstitialListener is set to null. It is required to be non null.", 0, 1, false);
        }
        // Two cases post a d_2 built from the listener and zone id through f5.n: g0.c is false, or
        // k3.a(1, zoneBundle) is true. With a null listener, nothing is posted.
        if (!g0.c) {
            f_2.d("Ignoring call to AdColony.requestInterstitial as AdColony has not yet been configured.", 0, 1,
                    false);
            if (listener != null) {
                f5.n(new d_2(listener, requestZoneId));
            }
        } else {
            Bundle zoneBundle = new Bundle();
            zoneBundle.putString("zone_id", requestZoneId);
            if (k3.a(1, zoneBundle)) {
                if (listener != null) {
                    f5.n(new d_2(listener, requestZoneId));
                }
            } else {
                // The timeout comes from g0.d().R. expiryTask is scheduled with f5.f after
                // timeout.a(), and requestTask runs on the e_2.a executor.
                f5.b_2 timeout = new f5.b_2(g0.d().R);
                com.adcolony.sdk.b_2 expiryTask = new com.adcolony.sdk.b_2(listener, requestZoneId, timeout);
                f5.f(expiryTask, timeout.a());
                com.adcolony.sdk.c requestTask = new com.adcolony.sdk.c(expiryTask, requestZoneId, listener,
                        ac_ad_options, timeout);
                Executor requestExecutor = e_2.a;
                int executed = 1;
                try {
                    requestExecutor.execute(requestTask);
                } catch (RejectedExecutionException e) {
                    executed = 0;
                }
                // If the executor rejects the request, expiryTask is passed to f5.e instead of
                // waiting for its scheduled run.
                if (executed == 0) {
                    f5.e(expiryTask);
                }
            }
        }
    }

    @Override
    public final void onDestroy() {
        // The listener is read only during onCreate, so clearing the field here leaves this
        // activity no reference to it after destruction.
        interstitialListener = null;
        super.onDestroy();
    }
}
