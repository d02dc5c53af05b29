/*
 * Adds a floating action button over the activity's content and keeps the button, the activity and
 * a handler in static fields. initFab stops early unless a rewarded unit id is set, the button is
 * enabled and the stored "fab_hg" value is exactly "yes". It then styles the button, attaches a
 * layout listener and a long-press drag listener, and schedules hideRunnable to hide the button
 * after five seconds. If anything fails while styling, the button is hidden.
 */
package com.lormevia.app.offers;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormevia.app.Home;
import com.lormevia.app.R;

import org.eldatia.mintlib.ApiDataStore;

public class GlobalAds {
    public static FloatingActionButton fab;
    public static AppLovinSdk appLovinSdk;
    public static MaxRewardedAd rewardedAd;
    public static Handler handler;
    public static Activity activity;

    /*
     * initialize global fab button support
     *
     * */
    public static void initFab(Activity home) {
        if (Home.rewardedUnitId == null) return;
        if (!Home.fabEnabled) return;

        // get hg config
        String hg = ApiDataStore.extractValues("infos_cpv", "applovin",
                new String[]{"fab_hg", "fab", "fav_iv"}).get("fab_hg");
        // Only the exact lowercase "yes" passes; null, "Yes" or any other text leaves the screen
        // without a button.
        if (hg == null || !hg.equals("yes")) return;

        // initialize fab
        fab = new FloatingActionButton(home);
        View v = home.findViewById(android.R.id.content);
        // The button goes into the first child of the content frame, which is the root of the
        // activity's own layout.
        ViewGroup content = (ViewGroup) ((ViewGroup) v).getChildAt(0);
        content.addView(fab);


        fab.post(() -> {});
        try {
            // customize fab
            fab.setImageResource(R.drawable.applovin_ic_mediation_sdk);
            fab.setCustomSize(155);
            fab.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#1171a5")));
            fab.setScaleType(ImageView.ScaleType.CENTER);

            fab.post(() -> {});

            v.getViewTreeObserver().addOnGlobalLayoutListener(new FabPositionLayoutListener(v));

            fab.setOnLongClickListener(new DragOnLongClickListener());

            // fab listener
            activity = home;
            // activity is set before the delayed hide is posted, because hideRunnable reads it
            // when it runs 5000 ms later.
            handler = new Handler();
            handler.postDelayed(hideRunnable, 5000);
            fab.setOnClickListener(new AdClickListener());

        } catch (Exception e) {
            // hide the fab button
            fab.setVisibility(View.GONE);
        }
    }

    /*
     *
     * Runnable that hides the fab button
     *
     * */
    public static final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            // The hide is skipped once the activity is finishing or destroyed, so no view of a
            // closed screen is touched.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                activity.runOnUiThread(() -> fab.setVisibility(View.GONE));
            }
        }
    };
}
