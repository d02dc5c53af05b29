/*
 * Tests the floating rewarded-ad button kept in static GlobalAds fields. initFab places it on a
 * Home layout, and FabPositionLayoutListener restores a saved place pulled back onto the screen.
 * DragOnLongClickListener moves it after a long press, and RewardedAdListener shows, rewards and
 * hides it. Every place is saved in the "fab_pos" preference as "x,y", and that string is the
 * state placing, dragging and restoring share. The @Before step gives each test a fresh 150-pixel
 * button and a 1080 by 1920 screen view.
 */
package com.lormevia.app.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lormevia.app.Home;
import com.lormevia.app.R;

import java.time.Duration;

import org.eldatia.mintlib.ApiDataStore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rewarded-ad button: where it sits, how it is dragged, and what the ad's events do to it. */
@RunWith(RobolectricTestRunner.class)
public class GlobalAdsTest {
    private View screen;

    @Before
    public void setUp() {
        // Material views need a theme from the app, so the button is built in a context wrapped
        // with the app's theme rather than the bare application.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Home.prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        GlobalAds.fab = new FloatingActionButton(context);
        // Laying the button out gives it a 150 by 150 size, which the drag and clamping numbers
        // below depend on.
        GlobalAds.fab.layout(0, 0, 150, 150);
        screen = new FrameLayout(context);
        // The screen view only supplies a width and height to the layout listener; it is never
        // attached to a window.
        screen.layout(0, 0, 1080, 1920);
    }

    /**
     * The 0.01 tolerance absorbs float rounding in the computed positions.
     */
    private static void assertAt(float x, float y) {
        assertEquals(x, GlobalAds.fab.getX(), 0.01f);
        assertEquals(y, GlobalAds.fab.getY(), 0.01f);
    }

    @Test
    public void buttonKeepsItsSizeBottomRightOnHomeAndASavedPlaceIsKeptOnScreen() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        home.setContentView(R.layout.i_home);
        Home.rewardedUnitId = "unit";
        Home.fabEnabled = true;
        // The stored ad config, the unit id and the enable flag are all set before initFab so that
        // it places the button.
        ApiDataStore.store("infos_cpv", "[{\"name\":\"applovin\",\"fab_hg\":\"yes\"}]");
        GlobalAds.initFab(home);
        // Draining the main looper runs any work initFab posted before the position is checked.
        shadowOf(Looper.getMainLooper()).idle();
        View content = home.findViewById(android.R.id.content);
        // the custom size, not the screen's width; margins: a 15th of the width, a 20th of the height
        assertEquals(155, GlobalAds.fab.getMeasuredWidth());
        // The expected corner is the content size minus the 155-pixel button minus the margin, for
        // example 1080 - 155 - 72 = 853 on a 1080-wide area.
        float x = content.getWidth() - 155 - content.getWidth() / 15f;
        float y = content.getHeight() - 155 - content.getHeight() / 20f;
        assertAt(x, y);
        // The computed place is also saved as "x,y".
        assertEquals(x + "," + y, Home.prefs.getString("fab_pos", null));
        DrawerLayout drawer = home.findViewById(R.id.i_ndw);
        // Opening the drawer without animation checks that the Home drawer still works after the
        // button is added.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        Home.prefs.edit().putString("fab_pos", "2000.0,10.0").commit();
        // A saved x of 2000 would put the button off the 1080-wide screen. The listener pulls x
        // back to 853, the same right margin as above, moves y from 10 to 30, and saves the
        // corrected place.
        new FabPositionLayoutListener(screen).onGlobalLayout();
        assertAt(853f, 30f);
        assertEquals("853.0,30.0", Home.prefs.getString("fab_pos", null));

        Home.prefs.edit().putString("fab_pos", "100.0,200.0").commit();
        // A place already on the screen is applied unchanged.
        new FabPositionLayoutListener(screen).onGlobalLayout();
        assertAt(100f, 200f);
    }

    @Test
    public void longPressArmsOneDragThatSavesTheDropPlace() {
        GlobalAds.fab.setOnLongClickListener(new DragOnLongClickListener());
        // The long press arms the listener for a single drag.
        GlobalAds.fab.performLongClick();
        GlobalAds.fab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 500f, 700f, 0));
        // The button follows the touch with a fixed offset: a touch at 500,700 puts it at 440,600,
        // that is 60 to the left and 100 above.
        assertAt(440f, 600f);
        GlobalAds.fab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 300f, 400f, 0));
        // The release at 300,400 gets the same offset, 300 - 60 and 400 - 100, and that place is
        // saved.
        assertEquals("240.0,300.0", Home.prefs.getString("fab_pos", null));

        // released: moving again needs a new long press
        GlobalAds.fab.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 900f, 900f, 0));
        // The drag ended at release, so this move leaves the button where the earlier move put it.
        assertAt(440f, 600f);
    }

    @Test
    public void rewardMarksHomeForReloadAndTheButtonHidesAfterTheInterval() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GlobalAds.activity = activity;
        // The delayed hide runs on this static handler, so it must use the main looper for idleFor
        // below to run it.
        GlobalAds.handler = new Handler(Looper.getMainLooper());
        RewardedAdListener listener = new RewardedAdListener();

        GlobalAds.fab.setVisibility(View.GONE);
        // A loaded ad makes the hidden button visible again.
        listener.onAdLoaded(null);
        assertEquals(View.VISIBLE, GlobalAds.fab.getVisibility());

        Home.reloadPending = false;
        // A reward sets the shared Home.reloadPending flag.
        listener.onUserRewarded(null, null);
        assertTrue(Home.reloadPending);

        listener.onRewardedVideoCompleted(null);
        // One millisecond short of Home.fabIntervalMs the button still shows, and the last
        // millisecond hides it, so the delay after completion is exactly that interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Home.fabIntervalMs - 1));
        assertEquals(View.VISIBLE, GlobalAds.fab.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.GONE, GlobalAds.fab.getVisibility());
    }
}
