/*
 * Loads and shows one AppLovin MAX rewarded ad for the offer's "unit_id", then closes. It needs
 * the offer params and a "user" extra, or it finishes at once. A loaded ad hides the progress
 * dialog and is shown right away. The reward event sets Offers.offerCompleted, so the offers
 * screen reloads the balance when it resumes; hiding the ad or a display error finishes the
 * screen. Failed loads are retried by AppLovinLoadTask after a doubling delay, and the fourth
 * failure gives up.
 */
package com.lormevia.app.sdkoffers;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseActivity;
import com.lormevia.app.offers.Offers;

import java.util.HashMap;

/**
 * Shows an AppLovin MAX rewarded ad for the "unit_id" param. A failed load is tried again after a
 * growing delay (AppLovinLoadTask), up to three times; the screen closes when the ad is closed.
 */
public class applovin extends BaseActivity {

    public ProgressDialog progressDialog;
    public MaxRewardedAd ad;
    /** Set once the screen is gone, so a pending retry loads nothing. */
    public boolean stopped;
    /**
     * Counts failed loads and is never reset here, so the limit covers the whole life of the
     * screen.
     */
    public int retryAttempt;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        HashMap<String, String> params = ActivityHelper.getOfferParams(intent);
        String userId = intent.getStringExtra("user");
        if (params == null || userId == null) {
            finish();
            return;
        }
        progressDialog = ActivityHelper.createProgressDialog(this);
        progressDialog.show();

        ad = MaxRewardedAd.getInstance(params.get("unit_id"), this);
        ad.setListener(new MaxRewardedAdListener() {
            @Override
            public void onAdLoaded(MaxAd maxAd) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                ad.showAd();
            }

            @Override
            public void onAdLoadFailed(String adUnitId, MaxError error) {
                retryAttempt++;
                // Failures 1 to 3 retry and the fourth ends the screen, so at most four loads are
                // made in all.
                if (retryAttempt > 3) {
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();
                    Toast.makeText(applovin.this, "Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    // The delay doubles each time: 1000 << 1 = 2000 ms after the first failure,
                    // then 4000 ms and 8000 ms.
                    new Handler().postDelayed(new AppLovinLoadTask(applovin.this), 1000L << retryAttempt);
                }
            }

            @Override
            public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
                Toast.makeText(applovin.this, "Error: " + error.getMessage(), Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onAdHidden(MaxAd maxAd) {
                finish();
            }

            @Override
            public void onUserRewarded(MaxAd maxAd, MaxReward reward) {
                // Only the flag is set here; Offers reloads the balance when it resumes, and this
                // screen closes separately in onAdHidden.
                Offers.offerCompleted = true;
            }

            @Override
            public void onAdDisplayed(MaxAd maxAd) {
            }

            @Override
            public void onAdClicked(MaxAd maxAd) {
            }

            @Override
            public void onRewardedVideoStarted(MaxAd maxAd) {
            }

            @Override
            public void onRewardedVideoCompleted(MaxAd maxAd) {
            }
        });
        ad.loadAd();
    }

    @Override
    public final void onDestroy() {
        // A retry that is still waiting in the Handler's queue reads this when it runs.
        stopped = true;
        // progressDialog is still null when onCreate returned early for missing params.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroy();
    }
}
