/*
 * Clicking the view shows the shared rewarded ad held in GlobalAds.
 */
package com.lormevia.app.offers;

import android.view.View;

public final class AdClickListener implements View.OnClickListener {
    @Override public final void onClick(View v) { GlobalAds.rewardedAd.showAd(); }
}
