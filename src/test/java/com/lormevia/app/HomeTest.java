/*
 * Each test clicks listeners or calls callbacks on the Home built in setUp, usually with root as
 * the clicked view, then reads what Home started, stored or showed. Started screens come from
 * Robolectric's started-activity queue, except for drawer buttons, which leave their intent in
 * pendingIntent. tearDown resets the static interstitial fields and FullscreenAd.failLoads because
 * they outlive each Home.
 */
package com.lormevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ui.home.tasks.SplashDelayTask;
import app.listeners.DispatchClickListener;
import app.listeners.LinkClickListener;
import app.listeners.ToolbarClickListener;

import com.applovin.mediation.ads.FullscreenAd;
import com.google.android.datatransport.runtime.scheduling.persistence.s;
import com.lormevia.app.account.Gift;
import com.lormevia.app.account.Profile;
import com.lormevia.app.account.Refs;
import com.lormevia.app.account.Settings;
import com.lormevia.app.account.wHistory;
import com.lormevia.app.helper.GlobalMsg;
import com.lormevia.app.helper.PopupNotif;
import com.lormevia.app.helper.Surf;
import com.lormevia.app.helper.arAdapter;
import com.lormevia.app.offers.Offers;
import com.sylavio.emojiview.view.q_2;
import com.sylavio.emojiview.view.r;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Home's own parts on a Home whose onCreate stops at the hidden device id. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private Home home;
    private View root;

    @Before
    public void setUp() {
        ActivityController<Home> controller = Robolectric.buildActivity(Home.class);
        try {
            // Only a LinkageError is caught; any other failure in onCreate fails every test.
            controller.create();
        } catch (LinkageError stopsAtTheHiddenDeviceId) {
            // onCreate has set the layout, its views and the prefs up to there
        }
        home = controller.get();
        root = home.findViewById(R.id.i_ndw);
    }

    @After
    public void tearDown() {
        // These fields are static, so a value left by one test would reach the next.
        Home.interstitialAd = null;
        Home.interstitialUnitId = null;
        FullscreenAd.failLoads = false;
    }

    private static HashMap<String, String> map(String... keyValues) {
        HashMap<String, String> map = new HashMap<>();
        // Arguments are read in pairs, key then value; for example, map("a", "1") gives {a=1}, and
        // an odd count throws.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    private Intent nextStarted() {
        // Each call takes the next started intent off the queue and returns null when none is
        // left.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        // The first press shows the exit hint and opens a two-second window.
        home.onBackPressed();
        assertEquals(home.getString(R.string.i_sEW), ShadowToast.getTextOfLatestToast());
        // After the full 2000 ms the window has closed, so the next press only shows the hint
        // again, and the press right after it finishes Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void drawerButtonsOpenTheirScreenOnceTheDrawerCloses() {
        // Each pair is a drawer listener and the screen that its click must put into
        // pendingIntent.
        Object[][] buttons = {
                {new ScreenActionListener(home, 0), Refs.class},
                {new PageActionListener(home, 0), Faq.class},
                {new r(home, 1), Gift.class},
                {new HomeNavClickListener(home, 0), Profile.class},
                {new HomeNavClickListener(home, 1), wHistory.class},
                {new SupportClickListener(home, 1), Support.class},
                {new SdkOfferClickListener(home, 1), Leaderboard.class},
                {new AccountActionListener(home, 0), Settings.class},
        };
        for (Object[] button : buttons) {
            ((View.OnClickListener) button[0]).onClick(root);
            // Every click overwrites pendingIntent, so each check sees only the latest target.
            assertEquals(((Class<?>) button[1]).getName(), home.pendingIntent.getComponent().getClassName());
        }
        // Settings alone comes back through the result launcher.
        assertEquals(1, home.redirectMode);
        // Nothing has been started, since the clicks only set pendingIntent.
        assertNull(nextStarted());

        // This listener finishes Home itself.
        new HomeActionListener(home, 1).onClick(root);
        assertTrue(home.isFinishing());
    }

    @Test
    public void offersButtonFabAndDelayedMessageOpenTheirScreen() {
        // The offers button starts Offers directly.
        new q_2(home, 1).onClick(root);
        assertEquals(Offers.class.getName(), nextStarted().getComponent().getClassName());

        // A launcher is registered first, so HomeOfferListener has one to start PopupNotif with
        // request code 99.
        home.resultLauncher = home.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });
        new HomeOfferListener(home, 1).onClick(root);
        assertEquals(99, home.pendingRequestCode);
        assertEquals(PopupNotif.class.getName(), nextStarted().getComponent().getClassName());

        // SplashDelayTask in mode 4 opens GlobalMsg.
        new SplashDelayTask(home, 4).run();
        assertEquals(GlobalMsg.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void offerCardsOpenTheirOffer() {
        View view = new View(home);
        // The wall address and the credential are joined by @@@ and split apart into the url and
        // cred extras.
        home.cpxOffer = map("url", "https://cpx.test/wall@@@u1");
        new DispatchClickListener(home, 2).onClick(view);
        Intent surf = nextStarted();
        assertEquals(Surf.class.getName(), surf.getComponent().getClassName());
        assertEquals("https://cpx.test/wall", surf.getStringExtra("url"));
        assertEquals("u1", surf.getStringExtra("cred"));
        assertTrue(surf.getBooleanExtra("fullscreen", false));

        // Without the Telegram or Facebook app the web pages open.
        home.telegramUrl = "lormevia";
        new LinkClickListener(home, 1).onClick(view);
        // telegramUrl is taken as a name and appended to the telegram.me page address.
        assertEquals("http://www.telegram.me/lormevia", nextStarted().getDataString());
        home.facebookUrl = "id=42 and name=lormevia";
        new app.listeners.ClickDispatcher(home, 2).onClick(view);
        // Only the text after name= becomes the Facebook page name.
        assertEquals("https://www.facebook.com/lormevia", nextStarted().getDataString());

        home.youtubeUrl = "https://youtube.test/c/lormevia";
        new ToolbarClickListener(home, 3).onClick(view);
        Intent youtube = nextStarted();
        // The package is set, so the link is handed to the YouTube app.
        assertEquals("com.google.android.youtube", youtube.getPackage());
        assertEquals(home.youtubeUrl, youtube.getDataString());
    }

    @Test
    public void infoCallbackShowsBalanceAndNameWithoutTheTag() {
        // The @_@ tag and everything after it are dropped, so Ann@_@7 shows as Ann; the balance is
        // also kept in the static balanceValue.
        new HomeInfoCallback(home).onSuccessHashMap(map("balance", "120", "name", "Ann@_@7"));
        assertEquals("120", home.balanceText.getText().toString());
        assertEquals("Ann", home.nameText.getText().toString());
        assertEquals("120", Home.balanceValue);
    }

    @Test
    public void stepListDropsTheCounterEntryAndHidesWhenAllAreDone() {
        TextView heading = root.findViewById(R.id.i_ndbem);
        RecyclerView list = root.findViewById(R.id.i_ndbl);
        // A layout manager is set so the list can bind its items.
        list.setLayoutManager(new LinearLayoutManager(home, LinearLayoutManager.HORIZONTAL, false));
        ArrayList<HashMap<String, String>> steps = new ArrayList<>();
        // The first map carries the counters rather than a step, as StepListParser lays them out.
        steps.add(map("current", "1", "is_done", "1"));
        steps.add(map("title", "s1"));
        steps.add(map("title", "s2"));
        steps.add(map("title", "s3"));
        new OfferListCallback(home, heading, list).onSuccessListHashMap(steps);
        assertSame(home.adapter, list.getAdapter());
        // Three items remain after the counters entry is dropped.
        assertEquals(3, home.adapter.getItemCount());
        assertEquals(View.VISIBLE, list.getVisibility());

        // The current step is done, so it shows the done image and becomes apfImage.
        arAdapter.Holder holder = home.adapter.onCreateViewHolder(list, 0);
        // Position 1 is the second step, s2, the one current 1 points at.
        home.adapter.onBindViewHolder(holder, 1);
        assertEquals("s2", holder.title.getText().toString());
        assertSame(holder.image, home.adapter.apfImage);
        assertEquals(R.drawable.i_apf, shadowOf(holder.image.getDrawable()).getCreatedFromResId());

        home.adapter = null;
        steps = new ArrayList<>();
        steps.add(map("current", "1", "is_done", "1"));
        steps.add(map("title", "s1"));
        steps.add(map("title", "s2"));
        // With current 1 and two steps, the finished current step is the last one, so the list and
        // heading are hidden and no adapter is made.
        new OfferListCallback(home, heading, list).onSuccessListHashMap(steps);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.GONE, heading.getVisibility());
        assertNull(home.adapter);
    }

    @Test
    public void interstitialIsMadeRetriedAfterAFailedLoadAndShownOnResumeWhenAsked() {
        Home.interstitialUnitId = "inter";
        FullscreenAd.failLoads = true;
        // With failLoads on, the first interstitial load fails and retryCount becomes 1.
        new s(home).onSdkInitialized(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(Home.interstitialAd.isReady());
        assertEquals(1, home.retryCount);

        // The retry comes 1 s later; a load that works resets the count.
        FullscreenAd.failLoads = false;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(Home.interstitialAd.isReady());
        assertEquals(0, home.retryCount);

        // The ready ad is shown once, and the next one is loaded.
        Home.needsRefresh = false;
        // Both static flags are cleared so that what onResume does doesn't depend on earlier
        // tests.
        Home.reloadPending = false;
        Home.prefs.edit().putBoolean("show_ad", true).commit();
        home.onResume();
        // show_ad is consumed: onResume sets it back to false after showing the ad.
        assertFalse(Home.prefs.getBoolean("show_ad", true));
        assertFalse(Home.interstitialAd.isReady());
        // idle runs the queued load of the next ad.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Home.interstitialAd.isReady());
    }
}
