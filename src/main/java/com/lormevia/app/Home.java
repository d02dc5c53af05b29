/*
 * Main screen of the app: it sets up a navigation drawer, refreshes the user's name, avatar and
 * balance from server requests, and builds the home grid of offer cards. Each card is shown or
 * hidden from server-provided data. Static fields such as prefs, the AppLovin unit ids and the
 * feature flags are filled here and shared through the class. onCreate must run first, because it
 * assigns prefs and resultLauncher, which onResume and the drawer callbacks use.
 * onAttachedToWindow then loads data, wires every button and, when a sdk_key is configured, starts
 * the AppLovin SDK.
 */
package com.lormevia.app;

import app.listeners.ActionClickListener;
import app.listeners.ClickDispatcher;
import app.listeners.DispatchClickListener;
import app.listeners.LinkClickListener;
import app.listeners.MenuClickListener;
import app.listeners.ToolbarClickListener;

import app.core.ui.home.tasks.SplashDelayTask;

import com.sylavio.emojiview.view.q_2;
import com.sylavio.emojiview.view.r;
import com.google.android.datatransport.runtime.scheduling.persistence.s;
import com.squareup.picasso.RequestCreator;
import com.lormevia.app.helper.ActivityHelper;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.squareup.picasso.Picasso;
import com.lormevia.app.helper.BaseAppCompat;
import com.lormevia.app.helper.arAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ApiDataStore;
import org.eldatia.mintlib.DeviceInfo;
import org.eldatia.mintlib.ListLoadTask;
import org.eldatia.mintlib.PathRequestHandler;
import org.eldatia.mintlib.ResultCallback;
import org.eldatia.mintlib.UserInfoRequest;

public class Home extends BaseAppCompat {

    public TextView nameText;
    public TextView balanceText;
    public LinearLayout walletLayout;
    public ImageView fabIcon;
    public ImageView avatarView;
    public DrawerLayout drawerLayout;
    public TextView badgeText;
    public Animation badgeAnimation;
    /**
     * Per-SDK settings from the "infos_sdk" store; an empty or missing key value hides that SDK's
     * button.
     */
    public HashMap<String, String> adjoeInfo;
    public HashMap<String, String> okspinInfo;
    public HashMap<String, String> youmiInfo;

    /**
     * Entries picked from the placeholder list by lowercased name prefix; null means no entry
     * matched, and the matching card is hidden.
     */
    public HashMap<String, String> cpxOffer;
    public HashMap<String, String> adgateOffer;
    public HashMap<String, String> facebookOffer;
    public HashMap<String, String> youtubeOffer;
    public HashMap<String, String> instagramOffer;
    public HashMap<String, String> telegramOffer;
    public String facebookUrl;
    public String instagramUrl;
    public String youtubeUrl;
    public String telegramUrl;
    /**
     * Assigned in onCreate and read afterwards by onResume, the drawer callbacks and the result
     * callbacks; being static, it is shared by every instance.
     */
    public static SharedPreferences prefs;
    /**
     * When true at resume, the completed-offer badge is redrawn once and the flag is cleared.
     */
    public static boolean needsRefresh;
    /**
     * Defaults to 10000 ms and is replaced by the "fab_iv" value in seconds times 1000, so "30"
     * gives 30000.
     */
    public static int fabIntervalMs = 10 * 1000;
    public static boolean confettiEnabled = true;
    public static boolean redeemEnabled = true;
    /**
     * When true at resume, one user-info reload is sent and the flag is cleared, so each request
     * to reload fires only once.
     */
    public static boolean reloadPending;
    public static boolean demoMode;
    public static AppLovinSdk appLovinSdk;

    /**
     * Filled from the "infos_cpv"/"applovin" settings; an empty unit id from the server leaves the
     * earlier value in place.
     */
    public static String applovinSdkKey;
    public static String interstitialUnitId;
    public static String rewardedUnitId;
    public static MaxInterstitialAd interstitialAd;
    public static String userId;
    public static String currencyName;
    public boolean apfEnabled;
    public static boolean exSurfEnabled;
    /**
     * Set only after the user-info request succeeds; until then it is 0, so each drawer open
     * schedules the next refresh for the current time and refreshes again.
     */
    public int refreshIntervalMs;
    /**
     * Set to 96 just before a pending intent is launched through resultLauncher.
     */
    public int pendingRequestCode;
    public static boolean fabEnabled;
    public arAdapter adapter;
    /**
     * Intent queued while the drawer closes; onDrawerClosed launches it and then clears it, so it
     * starts at most once.
     */
    public Intent pendingIntent;
    public int retryCount;
    public static String userName = null;
    public static String balanceValue = null;


    @Override
    public void onResume() {
        super.onResume();
        // The show_ad flag is cleared only when the interstitial is ready, so an ad not yet loaded
        // leaves the flag set for the next resume.
        if (prefs.getBoolean("show_ad", false)) {
            if (interstitialAd != null && interstitialAd.isReady()) {
                prefs.edit().putBoolean("show_ad", false).apply();
                interstitialAd.showAd(interstitialUnitId);
            }
        }
        if (needsRefresh) {
            needsRefresh = false;
            updateBadge();
        }
        if (reloadPending) {
            reloadPending = false;
            // The stored flag, true by default, is sent as "1" or "0", and HomeInfoCallback
            // receives the response.
            boolean adxPot = prefs.getBoolean(DeviceInfo.STRINGS[21], true);
            ApiConfig.execute(this, new PathRequestHandler(this, adxPot ? "1" : "0", new HomeInfoCallback(this)));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cancelling on stop keeps the exit hint from staying on screen after the activity is
        // hidden.
        if (exitToast != null) {
            exitToast.cancel();
        }
    }

    public Toast exitToast;
    public boolean backPressedOnce;

    @Override
    public void onBackPressed() {
        // A first press shows the hint and arms backPressedOnce for 2000 ms; a second press within
        // that window falls through to the default back handling. The toast is created once and
        // then reused.
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce = true;
            if (exitToast == null) {
                exitToast = Toast.makeText(this, getString(R.string.i_sEW), Toast.LENGTH_SHORT);
            }
            exitToast.show();
            // The handler binds to the calling thread's looper, which is the UI thread here, so
            // the reset runs on the same thread that reads the flag.
            new android.os.Handler().postDelayed(() -> backPressedOnce = false, 2000);
        }
    }

    /**
     * A value of 1 sends the pending intent through resultLauncher, so the result-code callback
     * sees its result; any other value uses a plain startActivity.
     */
    public int redirectMode;
    public ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.i_home);
        // Defaults shown before server data arrives; currencyName is overwritten below from the
        // "currency" preference.
        currencyName = "Coin";
        balanceValue = "0";
        // Must be assigned before onResume, which dereferences prefs without a null check.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        apfEnabled = prefs.getBoolean("apf", false);
        drawerLayout = findViewById(R.id.i_ndw);
        nameText = findViewById(R.id.i_ndwn);
        avatarView = findViewById(R.id.i_pc);
        balanceText = findViewById(R.id.i_nd_cn);
        fabIcon = findViewById(R.id.i_hmd);
        Toolbar toolbar = findViewById(R.id.i_topbr2);
        setSupportActionBar(toolbar);
        ActivityHelper.setupTitle(this, findViewById(R.id.i_tbr_title));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }

        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.i_gdw, R.string.i_sdw) {
            @Override
            public void onDrawerClosed(View view) {

                super.onDrawerClosed(view);
                // Queued intents start only after the drawer has fully closed, and the intent is
                // nulled afterwards so a later close does not relaunch it.
                if (pendingIntent != null) {

                    if (redirectMode == 1) {

                        pendingRequestCode = 96;
                        resultLauncher.launch(pendingIntent);
                    } else {

                        startActivity(pendingIntent);
                    }
                    pendingIntent = null;
                }
            }

            @SuppressLint("ApplySharedPref")
            @Override
            public void onDrawerOpened(View view) {

                super.onDrawerOpened(view);
                long currBal = System.currentTimeMillis();
                long refTime = prefs.getLong("r_time", currBal);

                // r_time holds the earliest time for the next balance refresh; when it is missing
                // it defaults to now, so the first open refreshes. Example: an interval of 10
                // gives refreshIntervalMs 10000, so a reopen within 10 s skips the request.
                if (refTime <= currBal) {

                    // commit writes synchronously, so a quick reopen already sees the new r_time.
                    prefs.edit().putLong("r_time", currBal + refreshIntervalMs).commit();
                    balanceValue = "...";
                    // "..." marks the balance as loading until HomeInfoCallback replaces it.
                    balanceText.setText("...");
                    boolean adxPot = prefs.getBoolean(DeviceInfo.STRINGS[21], true);
                    ApiConfig.execute(Home.this, new PathRequestHandler(Home.this, adxPot ? "1" : "0", new HomeInfoCallback(Home.this)));
                }
            }
        };
        // Set before onAttachedToWindow, which passes it to the AppLovin SDK as the user
        // identifier.
        userId = DeviceInfo.getDeviceId(this);
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        actionBarDrawerToggle.syncState();
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.i_menu_24);
        badgeAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_in_anim);

        exSurfEnabled = prefs.getBoolean("ex_surf", false);
        currencyName = prefs.getString("currency", "Coin");
        // Registration has to happen during onCreate, before the activity is started. A result
        // code of 8 sets the adapter's apf state and icon and persists "apf" as true.
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {

            if (result.getResultCode() == 8) {

                adapter.apfState = 1;
                adapter.apfImage.setImageResource(R.drawable.i_apf);

                prefs.edit().putBoolean("apf", true).apply();
            }
        });
    }

    @Override
    public void onAttachedToWindow() {

        // Loads the profile and offer list, wires each home button and shows or hides each card
        // from server data, then sets up ads.
        super.onAttachedToWindow();
        badgeText = findViewById(R.id.i_badgeText);
        walletLayout = findViewById(R.id.lnrWallet);
        ApiConfig.execute(this, new UserInfoRequest(this, new ResultCallback() {
            @Override
            public void onSuccessHashMap(HashMap<String, String> hashMap) {

                // The "interval" preference is in seconds, so the default of 10 becomes 10000 ms.
                refreshIntervalMs = Home.prefs.getInt("interval", 10) * 1000;
                userName = hashMap.get("name");
                nameText.setText(userName);

                // Picasso shows the placeholder while loading and the error drawable if the avatar
                // URL fails or is missing.
                RequestCreator prc = Picasso.get().load(hashMap.get("avatar"));
                prc.error(R.drawable.i_avatar_bg);
                prc.placeholder(R.drawable.i_avatar);
                prc.into(avatarView);
                updateBadge();
            }
        }));

        new Handler().postDelayed(new SplashDelayTask(Home.this, 4), 2000);
        RecyclerView recyclerView = findViewById(R.id.i_ndbl);
        TextView emptyTextView = findViewById(R.id.i_ndbem);
        // The offers list scrolls horizontally; OfferListCallback fills it or uses emptyTextView
        // when there is nothing to show.
        recyclerView.setLayoutManager(new LinearLayoutManager(Home.this, LinearLayoutManager.HORIZONTAL, false));
        ApiConfig.execute(Home.this, new ListLoadTask(Home.this, new OfferListCallback(Home.this, emptyTextView, recyclerView)));
        findViewById(R.id.i_hm_bb).setOnClickListener(new HomeNavClickListener(Home.this, 0));

        View buttonTextView = findViewById(R.id.i_hm_bz);

        // The settings string holds "key=value" entries; "redeem=0" hides the redeem button
        String isEnabled = null;
        try {
            String settings = ApiDataStore.lookup(ApiConfig.names[8]);
            if (settings != null && !settings.isEmpty()) {
                // split("=", 2) keeps any further '=' signs inside the value.
                for (String entry : settings.split(ApiConfig.names[3])) {
                    if (entry.startsWith("redeem=")) {
                        isEnabled = entry.split("=", 2)[1];
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        // Redeem stays enabled unless the value is exactly "0": a missing entry, a lookup
        // exception or "redeem=1" all keep the button.
        redeemEnabled = isEnabled == null || !isEnabled.equals("0");
        if (redeemEnabled) {

            buttonTextView.setOnClickListener(new r(Home.this, 1));
        } else {

            buttonTextView.setVisibility(View.GONE);
        }

        findViewById(R.id.i_hm_ba).setOnClickListener(new ScreenActionListener(Home.this, 0));
        findViewById(R.id.i_hm_bw).setOnClickListener(new SupportClickListener(Home.this, 1));
        findViewById(R.id.i_hm_bx).setOnClickListener(new AccountActionListener(Home.this, 0));
        findViewById(R.id.i_hm_bc).setOnClickListener(new PageActionListener(Home.this, 0));
        walletLayout.setOnClickListener(new HomeNavClickListener(Home.this, 1));
        findViewById(R.id.i_hm_br).setOnClickListener(new SdkOfferClickListener(Home.this, 1));
        findViewById(R.id.i_hm_bf).setOnClickListener(new HomeActionListener(Home.this, 1));
        fabIcon.setOnClickListener(new HomeOfferListener(Home.this, 1));
        ImageView adjoeButton = findViewById(R.id.i_hmad);
        // Only the listed keys are pulled from the "adjoe" entry of "infos_sdk"; the button is
        // hidden when sdk_hash is missing or empty.
        adjoeInfo = ApiDataStore.extractValues("infos_sdk", "adjoe", new String[]{"sdk_hash", "placement"});
        String getApiKey = adjoeInfo.get("sdk_hash");
        if (getApiKey == null || getApiKey.isEmpty()) {
            adjoeButton.setVisibility(View.GONE);
        } else {

            adjoeButton.setOnClickListener(new SdkOfferClickListener(Home.this, 0));
        }

        CardView okspinButton = findViewById(R.id.i_hmok);
        okspinInfo = ApiDataStore.extractValues("infos_sdk", "okspin", new String[]{"app_key", "placement"});
        String getOkspinApiKey = okspinInfo.get("app_key");
        if (getOkspinApiKey == null || getOkspinApiKey.isEmpty()) {
            okspinButton.setVisibility(View.GONE);
        } else {

            okspinButton.setOnClickListener(new HomeActionListener(Home.this, 0));
        }

        CardView youmiButton = findViewById(R.id.i_hmym);
        youmiInfo = ApiDataStore.extractValues("infos_sdk", "youmi", new String[]{"aid"});
        String getAid = youmiInfo.get("aid");
        if (getAid == null || getAid.isEmpty()) {
            youmiButton.setVisibility(View.GONE);
        } else {

            youmiButton.setOnClickListener(new HomeOfferListener(Home.this, 0));
        }

        // Each entry is matched by its lowercased name prefix, and the first prefix that matches
        // in the chain wins. Example: "CPX Research" becomes cpxOffer. When two entries share a
        // prefix, the later one overwrites the earlier.
        ArrayList<HashMap<String, String>> offerList = ApiDataStore.buildPlaceholderList(Home.this);
        for (int offerIndex = 0; offerIndex < offerList.size(); offerIndex++) {

            String offerName = offerList.get(offerIndex).get("name");
            if (offerName != null) {

                if (offerName.toLowerCase().startsWith("cpx")) {

                    cpxOffer = offerList.get(offerIndex);
                } else if (offerName.toLowerCase().startsWith("adgate")) {

                    adgateOffer = offerList.get(offerIndex);
                } else if (offerName.toLowerCase().startsWith("facebook")) {

                    facebookOffer = offerList.get(offerIndex);
                } else if (offerName.toLowerCase().startsWith("youtube")) {

                    youtubeOffer = offerList.get(offerIndex);
                } else if (offerName.toLowerCase().startsWith("instagram")) {

                    instagramOffer = offerList.get(offerIndex);
                } else if (offerName.toLowerCase().startsWith("telegram")) {

                    telegramOffer = offerList.get(offerIndex);
                }
            }
        }

        // Each card follows the same rule: it is hidden when no offer matched, otherwise its title
        // or image is filled in and a click listener is attached.
        CardView cpxButton = findViewById(R.id.i_hmcp);
        if (cpxOffer == null) {
            cpxButton.setVisibility(View.GONE);
        } else {

            TextView tv = findViewById(R.id.i_hmcpt);
            tv.setText(cpxOffer.get("title"));

            cpxButton.setOnClickListener(new DispatchClickListener(Home.this, 2));
        }

        CardView adgateButton = findViewById(R.id.i_hmag);
        if (adgateOffer == null) {
            adgateButton.setVisibility(View.GONE);
        } else {

            TextView tv = findViewById(R.id.i_hmagt);
            tv.setText(adgateOffer.get("title"));
            adgateButton.setOnClickListener(new MenuClickListener(Home.this, 1));
        }

        CardView instagramButton = findViewById(R.id.i_hmig);
        if (instagramOffer == null) {
            instagramButton.setVisibility(View.GONE);
        } else {

            ImageView instagramIcon = findViewById(R.id.i_hmigi);
            RequestCreator phc = Picasso.get().load(instagramOffer.get("image"));
            phc.placeholder(R.drawable.i_default_ph);
            phc.into(instagramIcon);
            // The url may carry a subtitle as "url@@@subtitle"; "-" keeps the default subtitle
            instagramUrl = instagramOffer.get("url");
            // The url splits on "@@@" into link and subtitle. "link@@@Follow us" gives the link
            // and the subtitle "Follow us", while "link@@@-" keeps the layout's default subtitle.
            // "link@@@" splits into one part, because trailing empty strings are dropped, so the
            // replace call strips the marker.
            String[] parts = instagramUrl.split("@@@");
            if (parts.length > 1) {
                instagramUrl = parts[0];
                if (!parts[1].equals("-")) {
                    TextView subtitle = findViewById(R.id.i_hmigt);
                    subtitle.setText(parts[1]);
                }
            } else {
                instagramUrl = instagramUrl.replace("@@@", "");
            }

            instagramButton.setOnClickListener(new ActionClickListener(Home.this, 2));
        }

        CardView youtubeButton = findViewById(R.id.i_hmyt);
        if (youtubeOffer == null) {
            youtubeButton.setVisibility(View.GONE);
        } else {

            ImageView youtubeIcon = findViewById(R.id.i_hmygi);
            RequestCreator phc = Picasso.get().load(youtubeOffer.get("image"));
            phc.placeholder(R.drawable.i_yt);
            phc.into(youtubeIcon);
            youtubeUrl = youtubeOffer.get("url");
            String[] parts = youtubeUrl.split("@@@");
            if (parts.length > 1) {
                youtubeUrl = parts[0];
                if (!parts[1].equals("-")) {
                    TextView subtitle = findViewById(R.id.i_hmygt);
                    subtitle.setText(parts[1]);
                }
            } else {
                youtubeUrl = youtubeUrl.replace("@@@", "");
            }

            youtubeButton.setOnClickListener(new ToolbarClickListener(Home.this, 3));
        }

        CardView telegramButton = findViewById(R.id.i_hmtel);
        if (telegramOffer == null) {
            telegramButton.setVisibility(View.GONE);
        } else {

            ImageView telegramIcon = findViewById(R.id.i_hmteli);
            RequestCreator phc = Picasso.get().load(telegramOffer.get("image"));
            phc.placeholder(R.drawable.i_telegram);
            phc.into(telegramIcon);
            telegramUrl = telegramOffer.get("url");
            String[] parts = telegramUrl.split("@@@");
            if (parts.length > 1) {
                telegramUrl = parts[0];
                if (!parts[1].equals("-")) {
                    TextView subtitle = findViewById(R.id.i_hmtelt);
                    subtitle.setText(parts[1]);
                }
            } else {
                telegramUrl = telegramUrl.replace("@@@", "");
            }

            telegramButton.setOnClickListener(new LinkClickListener(Home.this, 1));
        }

        CardView facebookButton = findViewById(R.id.i_hmfb);
        // Facebook is also hidden when its url is empty, unlike the other social cards.
        if (facebookOffer == null || facebookOffer.get("url").isEmpty()) {
            facebookButton.setVisibility(View.GONE);
        } else {

            ImageView fbIcon = findViewById(R.id.i_hmfbi);
            RequestCreator phc = Picasso.get().load(facebookOffer.get("image"));
            phc.placeholder(R.drawable.i_fb);
            phc.into(fbIcon);
            facebookUrl = facebookOffer.get("url");
            String[] parts = facebookUrl.split("@@@");
            if (parts.length > 1) {
                facebookUrl = parts[0];
                if (!parts[1].equals("-")) {
                    TextView subtitle = findViewById(R.id.i_hmfbt);
                    subtitle.setText(parts[1]);
                }
            } else {
                facebookUrl = facebookUrl.replace("@@@", "");
            }

            facebookButton.setOnClickListener(new ClickDispatcher(Home.this, 2));
        }

        findViewById(R.id.i_adsDailog).setOnClickListener(new q_2(Home.this, 1));

        try {

            // All AppLovin setup below runs only when sdk_key is non-empty. An exception anywhere
            // in it, such as a non-numeric fab_iv, is caught and skips the remaining steps,
            // including SDK start.
            HashMap<String, String> subValues = ApiDataStore.extractValues("infos_cpv", "applovin", new String[]{"demo", "sdk_key", "unit_id_i", "unit_id_r", "fab", "fab_iv", "confetti"});
            applovinSdkKey = subValues.get("sdk_key");
            if (applovinSdkKey != null && !applovinSdkKey.isEmpty()) {

                String unitIdI = subValues.get("unit_id_i");
                if (unitIdI != null && !unitIdI.isEmpty()) {

                    interstitialUnitId = unitIdI;
                }

                String unitIdR = subValues.get("unit_id_r");
                if (unitIdR != null && !unitIdR.isEmpty()) {

                    rewardedUnitId = unitIdR;
                }

                // The FAB turns on only for "yes"; a missing or other value leaves fabEnabled
                // unchanged.
                if (subValues.get("fab") != null && subValues.get("fab").equals("yes")) {
                    fabEnabled = true;
                }

                if (subValues.get("fab_iv") != null) {
                    // fab_iv is in seconds, so "15" gives 15000 ms.
                    fabIntervalMs = Integer.parseInt(subValues.get("fab_iv")) * 1000;
                }

                // Confetti stays on when the key is missing and turns off for any value other than
                // "yes".
                if (subValues.get("confetti") != null && !subValues.get("confetti").equals("yes")) {
                    confettiEnabled = false;
                }


                // The sdk_key is written into the application's meta-data bundle under
                // "applovin.sdk.key".
                ApplicationInfo ai = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = ai.metaData;
                bundle.putString("applovin.sdk.key", applovinSdkKey);

                final AppLovinSdkSettings settings = new AppLovinSdkSettings(this);
                settings.setVerboseLogging(false);
                demoMode = subValues.get("demo") != null && subValues.get("demo").equals("yes");

                // In demo mode the stored "gid" is registered as a test advertising id; without a
                // stored gid no test device is set.
                if (demoMode) {

                    String gid = prefs.getString("gid", null);
                    if (gid != null) {

                        ArrayList<String> testDeviceIds = new ArrayList<>();
                        testDeviceIds.add(gid);
                        settings.setTestDeviceAdvertisingIds(testDeviceIds);
                    }
                }

                // Consent, do-not-sell and age-restriction flags are fixed values set before the
                // SDK instance is created.
                AppLovinPrivacySettings.setHasUserConsent(true, getApplicationContext());
                AppLovinPrivacySettings.setDoNotSell(true, getApplicationContext());
                AppLovinPrivacySettings.setIsAgeRestrictedUser(false, getApplicationContext());

                // The SDK instance is tagged with the device id and the "max" mediation provider,
                // then initialised with s as the completion callback.
                appLovinSdk = AppLovinSdk.getInstance(applovinSdkKey, settings, this);
                appLovinSdk.setUserIdentifier(userId);
                appLovinSdk.setMediationProvider("max");
                appLovinSdk.initializeSdk(new s(Home.this));
            }
        } catch (Exception e) {

        }
    }

    /**
     * Counts the entries of the JSON array stored under strings[40] plus the device id. A missing
     * or unparsable value counts as 0 and hides the badge. Counts above 9 show "9+", so 12 shows
     * "9+" and 3 shows "3". Visible badges restart the scale animation on each call.
     */
    public void updateBadge() {

        String completeSet = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString(ApiDataStore.strings[40] + DeviceInfo.getDeviceId(this), null);
        int completedOffers = 0;
        try {
            completedOffers = new JSONArray(completeSet).length();
        } catch (Exception e) {
        }

        if (completedOffers == 0) {

            badgeText.setVisibility(View.GONE);
            badgeText.clearAnimation();
        } else {

            if (completedOffers > 9) {

                badgeText.setText("9+");

            } else {

                badgeText.setText(String.valueOf(completedOffers));
            }

            badgeText.setVisibility(View.VISIBLE);
            badgeText.clearAnimation();
            badgeText.startAnimation(badgeAnimation);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // Request code 98 with result 8 sets the same apf state and icon as the resultLauncher
        // path but, unlike it, does not write the "apf" preference.
        if (requestCode == 98 && resultCode == 8) {

            adapter.apfState = 1;
            adapter.apfImage.setImageResource(R.drawable.i_apf);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
