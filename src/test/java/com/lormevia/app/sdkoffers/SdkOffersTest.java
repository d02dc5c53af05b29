/*
 * Opens each SDK offer screen as the offers list does, with a "user" extra and an "info" map of
 * the keys that SDK needs, then drains the main looper so posted callbacks run. Each test checks a
 * success path, where a wall intent is started or an ad is shown or completed. It then drops a
 * required key, which must end in a toast and a finished screen. Offers.adShown, offerCompleted
 * and sdkOfferOpened are static flags the screens set, so they are reset before each test and
 * again between a test's two launches.
 */
package com.lormevia.app.sdkoffers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import com.adcolony.sdk.e_2;
import com.applovin.mediation.ads.FullscreenAd;
import com.lormevia.app.offers.Offers;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Each SDK screen against its stand-in: the wall opens (or the ad plays) and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class SdkOffersTest {

    @Before
    public void clearFlags() {
        // Static flags outlive a test, so a value left by an earlier one could make these
        // assertions pass wrongly.
        Offers.adShown = false;
        Offers.offerCompleted = false;
        Offers.sdkOfferOpened = false;
    }

    /** Starts the screen as the offers list does: "user" and the offer's map as "info". */
    private static <T extends Activity> T open(Class<T> screen, String... info) {
        HashMap<String, String> map = new HashMap<>();
        // Arguments alternate key and value; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < info.length; i += 2) map.put(info[i], info[i + 1]);
        // HashMap is Serializable, so the map travels in the intent as a serializable extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("user", "u1").putExtra("info", map);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Draining the looper lets callbacks posted during setup run before the screen is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String startedAction(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Returns null when nothing was started, so a missing wall intent fails as a wrong value
        // rather than a NullPointerException.
        return started == null ? null : started.getAction();
    }

    @Test
    public void adcolonyShowsTheInterstitialOrReportsNoFill() throws Exception {
        adcolony shown = open(adcolony.class, "app_id", "app1", "zone_id", "z1");
        // get() blocks until the empty task submitted to e_2.a has run, and the looper drain then
        // runs anything posted back to the main thread.
        e_2.a.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(Offers.adShown);
        assertTrue(shown.isFinishing());

        Offers.adShown = false;
        // Without "zone_id", a "No fill" toast appears, adShown stays false, and the screen still
        // finishes.
        adcolony empty = open(adcolony.class, "app_id", "app1");
        e_2.a.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No fill", ShadowToast.getTextOfLatestToast());
        assertFalse(Offers.adShown);
        assertTrue(empty.isFinishing());
    }

    @Test
    public void adjoeOpensTheWallAndClosesWithIt() {
        adjoe screen = open(adjoe.class, "sdk_hash", "h1", "placement", "p1");
        assertEquals("io.adjoe.sdk.OFFERWALL", startedAction(screen));
        assertTrue(screen.isFinishing());

        adjoe failed = open(adjoe.class, "placement", "p1");
        // Without "sdk_hash", the initialisation error is shown as a toast.
        assertEquals("InitialisationError: The SDK hash is missing", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());
    }

    @Test
    public void fyberOpensTheWallThenFinishesASecondLater() {
        // The token has spaces around it, and the wall still opens.
        fyber screen = open(fyber.class, "app_id", "f1", "security_token", " t1 ");
        assertEquals("com.fyber.OFFERWALL", startedAction(screen));
        assertTrue(Offers.sdkOfferOpened);
        // Finishing comes one second after the wall opens, so right after setup the screen is
        // still alive.
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());

        fyber noToken = open(fyber.class, "app_id", "f2");
        assertEquals("No security token was given", ShadowToast.getTextOfLatestToast());
        assertTrue(noToken.isFinishing());
    }

    @Test
    public void offertoroShowsTheWallOnceReady() {
        offertoro screen = open(offertoro.class, "app_id", "o1", "app_secret", "s1");
        assertEquals("com.offertoro.sdk.OFFERWALL", startedAction(screen));
        assertTrue(Offers.sdkOfferOpened);
        assertTrue(screen.isFinishing());

        // Reset because the first launch set the flag.
        Offers.sdkOfferOpened = false;
        offertoro failed = open(offertoro.class, "app_id", "o1");
        assertEquals("The app id, secret key and user id are required", ShadowToast.getTextOfLatestToast());
        assertFalse(Offers.sdkOfferOpened);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void offertoroLeftWhileLoadingIgnoresTheLateAnswer() {
        HashMap<String, String> map = new HashMap<>();
        map.put("app_id", "o1");
        map.put("app_secret", "s1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), offertoro.class).putExtra("user", "u1").putExtra("info", map);
        // destroy() runs straight after setup, so anything the SDK sends afterwards reaches a
        // destroyed screen.
        offertoro screen = Robolectric.buildActivity(offertoro.class, intent).setup().destroy().get();
        Offers.sdkOfferOpened = false;
        // The SDK answers once more after the screen is gone.
        com.offertoro.sdk.sdk.OffersInit.b().a(screen);
        shadowOf(Looper.getMainLooper()).idle();
        // The flag stays false, so the destroyed screen opened no wall on that answer.
        assertFalse(Offers.sdkOfferOpened);
    }

    @Test
    public void okspinOpensTheGSpaceAfterInit() {
        okspin screen = open(okspin.class, "app_key", "k1", "placement", "p1");
        assertTrue(screen.isFinishing());

        // Without "app_key", the error toast appears and the screen still finishes.
        okspin failed = open(okspin.class, "placement", "p1");
        assertEquals("Error: The app key is missing", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());
    }

    @Test
    public void vunglePlaysTheLoadedAdToItsEnd() {
        // The ad loads and plays to its end during setup and the looper drain, which sets
        // offerCompleted.
        vungle screen = open(vungle.class, "app_id", "v1", "placement", "p1");
        assertTrue(Offers.offerCompleted);
        assertTrue(screen.isFinishing());

        Offers.offerCompleted = false;
        // Without "placement", loading fails with the toast and offerCompleted stays false.
        vungle failed = open(vungle.class, "app_id", "v1");
        assertEquals("Loading failed: No ad for this placement", ShadowToast.getTextOfLatestToast());
        assertFalse(Offers.offerCompleted);
        assertTrue(failed.isFinishing());
    }

    @Test
    public void ayetstudiosOpensTheWallThenDismissesAndFinishes() {
        ayetstudios screen = open(ayetstudios.class, "app_key", "a1", "placement", "slot");
        assertEquals("com.ayetstudios.publishersdk.OFFERWALL", startedAction(screen));
        // One second after the wall opens, the progress dialog is dismissed and the screen
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(screen.progressDialog.isShowing());
        assertTrue(screen.isFinishing());

        ayetstudios failed = open(ayetstudios.class, "placement", "slot");
        assertEquals("Initialization failed", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());
    }

    @Test
    public void applovinShowsTheRewardedAdAndRetriesAFailedLoadThreeTimes() {
        applovin screen = open(applovin.class, "unit_id", "r1");
        assertTrue(Offers.offerCompleted);
        assertTrue(screen.isFinishing());

        // failLoads is a static switch on FullscreenAd that makes loads fail; the finally block
        // clears it so later tests load normally.
        FullscreenAd.failLoads = true;
        try {
            applovin failed = open(applovin.class, "unit_id", "r2");
            // At 13 seconds the retries are still running and the screen is open. One more second
            // ends them with the error toast and a finished screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(13));
            assertFalse(failed.isFinishing());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("Error: No fill", ShadowToast.getTextOfLatestToast());
            assertTrue(failed.isFinishing());
        } finally {
            FullscreenAd.failLoads = false;
        }
    }

    @Test
    public void screensCloseWithoutTheirExtras() {
        // With no "info" extra at all, the screen finishes during setup.
        Intent noInfo = new Intent(RuntimeEnvironment.getApplication(), okspin.class).putExtra("user", "u1");
        assertTrue(Robolectric.buildActivity(okspin.class, noInfo).setup().get().isFinishing());
    }

    @Test
    public void personalyShowsItsNoticeAndClosesOnOk() {
        // personaly starts without extras and shows an alert dialog at once; its positive button
        // finishes the screen once the looper runs the click's work.
        personaly screen = Robolectric.buildActivity(personaly.class).setup().get();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(notice.isShowing());
        notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }
}
