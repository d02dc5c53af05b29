/*
 * Applies the account info response to Home: the balance and display name go into static fields on
 * Home and into its text views. A name containing the "@_@" marker is shown only up to the marker.
 * While Home.apfEnabled is set, such a name also sends one "apf" request, whose success starts the
 * tracker with the stored "d_key" value. apfEnabled is cleared before that request and restored
 * only on error, so later responses do not resend it while one is pending or after it succeeds.
 */
package com.lormevia.app;

import android.widget.Toast;

import java.util.HashMap;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ApiRequest;
import org.eldatia.mintlib.ResultCallback;

public final class HomeInfoCallback extends ResultCallback {
    public final Home home;

    public HomeInfoCallback(Home home) {
        this.home = home;
    }

    @Override
    public final void onSuccess(String response) {
        home.updateBadge();
    }

    @Override
    public final void onSuccessHashMap(HashMap<String, String> data) {
        Home.balanceValue = data.get("balance");
        home.balanceText.setText(Home.balanceValue);
        try {
            boolean hasTag = false;
            String name = data.get("name");
            // Example: "Ann@_@x" sets userName to "Ann" and hasTag to true, and a name without the
            // marker is used whole. A missing name throws here and is swallowed by the catch
            // below, leaving the balance already shown.
            if (name.contains("@_@")) {
                hasTag = true;
                String[] nameArray = name.split("@_@");
                Home.userName = nameArray[0];
            } else {
                Home.userName = name;
            }
            home.nameText.setText(Home.userName);
            if (home.apfEnabled && hasTag) {
                home.apfEnabled = false;
                ApiConfig.execute(home, new ApiRequest(home, "apf", true,
                        new ResultCallback() {
                            @Override
                            public final void onError(int errorCode, String err) {
                                home.apfEnabled = true;
                            }

                            @Override
                            public final void onSuccess(String balance) {
                                Toast.makeText(home, "Checking conversion", Toast.LENGTH_SHORT).show();
                                // Without a stored d_key, nothing happens beyond the toast.
                                String attr = Home.prefs.getString("d_key", null);
                                if (attr != null) {
                                    com.kochava.tracker.b_2 tracker = com.kochava.tracker.b_2.c();
                                    com.google.android.exoplayer2.analytics.h initHandler =
                                            new com.google.android.exoplayer2.analytics.h(this, name);
                                    // The handler built from this callback and name is stored
                                    // inside both synchronized blocks. Only after that does the
                                    // second call on the same instance pass d_key with the
                                    // application context.
                                    synchronized (com.kochava.tracker.b_2.j) {
                                        com.kochava.tracker.log.internal.a_2.c(com.kochava.tracker.b_2.i,
                                                "Host called API: Set Init Completed Handler");
                                        com.kochava.tracker.controller.internal.i controller = tracker.c;
                                        synchronized (controller) {
                                            controller.l = initHandler;
                                        }
                                    }
                                    com.kochava.tracker.b_2.c().a(home.getApplicationContext(), attr);
                                }
                            }
                        }));
            }
        } catch (Exception ignored) {
        }
    }
}
