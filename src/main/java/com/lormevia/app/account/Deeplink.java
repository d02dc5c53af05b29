/*
 * Reads the iby query parameter from the link that opened the screen and sends a GET to the base
 * URL plus PATH plus that code. DeeplinkCallback receives the answer, through
 * ReferralCheckListener on success and VolleyErrorListener on a network error.
 */
package com.lormevia.app.account;

import android.os.Bundle;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lormevia.app.R;
import com.lormevia.app.helper.BaseAppCompat;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ReferralCheckListener;
import org.eldatia.mintlib.VolleyErrorListener;

/** Opened by a referral link https://<domain>/refer/?iby=<code>: the server checks the code. */
public class Deeplink extends BaseAppCompat {
    // Hidden: the path that checks a referral code.
    public static String PATH;
    public String referralCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deeplink);
        // Needs an intent carrying a URI; the code read here is what DeeplinkCallback stores on
        // success.
        referralCode = getIntent().getData().getQueryParameter("iby");
        DeeplinkCallback callback = new DeeplinkCallback(this);
        // A new request queue built from the application context, so the queue does not hold this
        // activity.
        Volley.newRequestQueue(getApplicationContext()).add(new StringRequest(ApiConfig.baseUrl + PATH + referralCode,
                new ReferralCheckListener(callback), new VolleyErrorListener(callback)));
    }
}
