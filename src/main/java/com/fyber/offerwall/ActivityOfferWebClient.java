/*
 * WebView client for the offer wall in an Activity. On a load error it logs the error code,
 * description and URL, then shows an error message whose kind depends on the code.
 */
package com.fyber.offerwall;

import android.app.Activity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fyber.Fyber;
import com.fyber.utils.FyberLogger;
import com.vungle.warren.utility.e_2;

import java.util.Locale;

public final class ActivityOfferWebClient extends BaseWebClient {

    public boolean closeOnError;

    public ActivityOfferWebClient(final Activity activity, final boolean closeOnError) {
        super(activity);
        this.closeOnError = closeOnError;
    }

    @Override
    public final void onReceivedError(final WebView view, final int errorCode, final String description, final String failingUrl) {
        FyberLogger.d("ActivityOfferWebClient", String.format(Locale.ENGLISH, "OfferWall WebView triggered an error. Error code: %d, error description: %s. Failing URL: %s", errorCode, description, failingUrl));
        // Only ERROR_IO and ERROR_HOST_LOOKUP count as a missing connection; any other code, such
        // as ERROR_TIMEOUT, gets the general loading-error message.
        final boolean noInternetConnection = errorCode == WebViewClient.ERROR_IO || errorCode == WebViewClient.ERROR_HOST_LOOKUP;

        showError(e_2.a(noInternetConnection ?
                Fyber.Settings.UIStringIdentifier.ERROR_LOADING_OFFERWALL_NO_INTERNET_CONNECTION :
                Fyber.Settings.UIStringIdentifier.ERROR_LOADING_OFFERWALL));
    }
}
