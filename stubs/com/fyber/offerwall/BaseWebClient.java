package com.fyber.offerwall;

import android.app.Activity;
import android.app.AlertDialog;
import android.webkit.WebViewClient;

/** Stand-in for the offer-wall SDK's web client base (Fyber): shows errors over its screen. */
public class BaseWebClient extends WebViewClient {
    public final Activity activity;

    public BaseWebClient(Activity activity) {
        this.activity = activity;
    }

    public void showError(String message) {
        if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
        }
    }
}
