/*
 * Drives the offers screens as far as their requests: Offers with its tabs, balance and errors,
 * APIOffers for one wall, PPVOffers, and the Yt video list. Each callback, from OffersLoadCallback
 * to the player's OfferCallback, is then fed a hand-built answer. Static fields on Offers such as
 * offersByType and sdkOfferOpened carry state between a screen and its callbacks, so the tests
 * read them directly.
 */
package com.lormevia.app.offers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lormevia.app.Home;
import com.lormevia.app.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.listeners.MenuClickListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The offers screens up to their requests: each request stops at the packed string tables
 * (DeviceInfo and the request tasks), so the tests hand the callbacks their data.
 */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {

    /** Runs a step whose request stops at the empty packed tables. */
    static void untilHiddenStrings(Runnable step) {
        // Catching Throwable rather than Exception also covers errors thrown at that stop.
        try {
            step.run();
        } catch (Throwable stoppedAtPackedTable) {
            // the views and fields set before the request stay in place
        }
    }

    /**
     * Builds a map from alternating keys and values; an odd count throws when pairs[i + 1] runs
     * past the end, for example index 3 of three arguments.
     */
    static HashMap<String, String> row(String... pairs) {
        HashMap<String, String> row = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) row.put(pairs[i], pairs[i + 1]);
        return row;
    }

    /**
     * Only create runs, not start or resume, so each test picks the next lifecycle step or
     * callback itself; the intent is null for screens that read no extras.
     */
    static <T extends android.app.Activity> T create(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        untilHiddenStrings(controller::create);
        return controller.get();
    }

    /**
     * A RecyclerView binds view holders only after measure and layout, so this gives it a fixed
     * 480 by 800 size. Without it, findViewHolderForAdapterPosition would return null.
     */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void premiumTabIsBuiltFromTheLoadedLists() {
        Offers offers = create(Offers.class, null);
        HashMap<String, ArrayList<HashMap<String, String>>> data = new HashMap<>();
        data.put("i", new ArrayList<>(Arrays.asList(row("title", "Install A"))));
        data.put("s", new ArrayList<>(Arrays.asList(row("title", "Survey B"))));
        // Two lists keyed "i" and "s" go in, and the callback builds the "offer_premium" list with
        // the "i" row first and the "s" row second.
        new OffersLoadCallback(offers).onSuccessHashListHashMap(data);

        ArrayList<HashMap<String, String>> premium = Offers.offersByType.get("offer_premium");
        assertEquals("Install A", premium.get(0).get("title"));
        assertEquals("Survey B", premium.get(1).get("title"));
        TabLayout tabs = offers.findViewById(R.id.tab_layout);
        // Every fragment has a matching tab, and the premium one is the last of both.
        assertEquals(offers.fragments.size(), tabs.getTabCount());
        assertEquals("Premium", tabs.getTabAt(tabs.getTabCount() - 1).getText().toString());
        assertTrue(offers.fragments.get(offers.fragments.size() - 1) instanceof OPremium);
        // A finished load hides the loading dialog.
        assertFalse(offers.loadingDialog.isShowing());
    }

    @Test
    public void loadErrorsOfferARetryOnlyForNetworkFailures() {
        Offers offers = create(Offers.class, null);
        OffersLoadCallback callback = new OffersLoadCallback(offers);
        // Code -2 only shows a toast and leaves errorDialog null, while -9 opens the retry dialog.
        callback.onError(-2, "session");
        assertEquals("Could not connect to the server", ShadowToast.getTextOfLatestToast());
        assertNull(offers.errorDialog);
        callback.onError(-9, "network");
        assertTrue(offers.errorDialog.isShowing());
    }

    @Test
    public void balanceIsLoadedAgainAfterAnSdkOffer() {
        Offers offers = create(Offers.class, null);
        // This flag is set once an SDK offer screen has opened its wall. It makes onResume clear
        // the flag and start a new balance request.
        Offers.sdkOfferOpened = true;
        untilHiddenStrings(offers::onResume);
        assertFalse(Offers.sdkOfferOpened);
        // balanceRequestRunning is already set when the request stops inside onResume.
        assertTrue(offers.balanceRequestRunning);

        new OffersBalanceCallback(offers).onSuccessHashMap(row("balance", "120"));
        // The answer's "balance" value is copied into Home.balanceValue, and the running flag is
        // cleared.
        assertEquals("120", Home.balanceValue);
        assertFalse(offers.balanceRequestRunning);
    }

    @Test
    public void apiOffersListsOneWallAndOpensARow() {
        // The "id" extra selects the wall and "title" fills the heading; without an id the screen
        // finishes, as apiOffersClosesWithoutAnId shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), APIOffers.class).putExtra("id", "w1").putExtra("title", "Wall");
        APIOffers wall = create(APIOffers.class, intent);
        assertEquals("Wall", ((android.widget.TextView) wall.findViewById(R.id.offerwall_subject)).getText().toString());

        // One row is enough: the listener fills the list and hides the loading bar.
        new OffersLoadListener(wall).onSuccessListHashMap(new ArrayList<>(Arrays.asList(
                row("title", "Game", "amount", "50", "url", "https://offers.example/1"))));
        assertEquals(View.GONE, wall.loadingBar.getVisibility());
        // Robolectric installs no content provider, so Picasso gets its instance here
        try {
            // setSingletonInstance throws IllegalStateException once a singleton exists in the
            // process, so only the first test's call takes effect.
            Picasso.setSingletonInstance(new Picasso.Builder(wall).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test
        }
        layOut(wall.offersList);
        RecyclerView.ViewHolder first = wall.offersList.findViewHolderForAdapterPosition(0);
        // Tapping a row opens its "url" value with an ACTION_VIEW intent.
        first.itemView.performClick();
        Intent opened = shadowOf(wall).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://offers.example/1", opened.getDataString());

        // MenuClickListener built with 4 finishes the screen when the close button is clicked.
        new MenuClickListener(wall, 4).onClick(wall.findViewById(R.id.close_btn));
        assertTrue(wall.isFinishing());
    }

    @Test
    public void apiOffersClosesWithoutAnId() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), APIOffers.class).putExtra("title", "Wall");
        assertTrue(create(APIOffers.class, intent).isFinishing());
    }

    @Test
    public void ppvResultClosesWithItsButton() {
        PPVOffers result = create(PPVOffers.class, null);
        result.findViewById(R.id.ppv_close).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void videoListPlaysOneVideoAtATime() {
        // Each row carries an "id" and a "vid", the value handed to the player when that row
        // plays.
        Yt yt = create(Yt.class, null);
        new VideoOffersCallback(yt).onSuccessListHashMap(new ArrayList<>(Arrays.asList(
                row("id", "7", "vid", "abc", "title", "Clip"), row("id", "8", "vid", "def", "title", "Other"))));
        assertEquals(2, yt.listView.getAdapter().getCount());

        OfferItemClickListener taps = new OfferItemClickListener(yt);
        // Before a player exists, a tap shows the tap toast and plays nothing.
        taps.onItemClick(yt.listView, null, 1, 1);
        assertEquals(yt.getString(R.string.watch_video_toast_tap), ShadowToast.getTextOfLatestToast());

        ArrayList<String> played = new ArrayList<>();
        // A dynamic proxy implements the player interface and records each call's name with its
        // first argument. Methods returning boolean get false and all others null, since a null
        // returned for a primitive boolean would fail when unboxed.
        yt.player = (com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer) java.lang.reflect.Proxy.newProxyInstance(
                getClass().getClassLoader(),
                new Class<?>[]{com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer.class},
                (proxy, method, args) -> {
                    played.add(method.getName() + " " + args[0]);
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        // Row 1 loads "def" and records its id "8" as selected.
        taps.onItemClick(yt.listView, null, 1, 1);
        assertEquals(Arrays.asList("loadVideo def"), played);
        assertEquals("8", yt.selectedId);
        // While one video plays, another tap only shows the wait toast and loads nothing.
        taps.onItemClick(yt.listView, null, 0, 0);
        assertEquals(yt.getString(R.string.watch_video_toast_wait), ShadowToast.getTextOfLatestToast());
        assertEquals(1, played.size());

        // the claim's answer: the watched video leaves the list and the next tap plays again
        yt.new PlayerListener().new OfferCallback().onSuccess("Reward added");
        assertEquals("Reward added", ShadowToast.getTextOfLatestToast());
        assertEquals(1, yt.listView.getAdapter().getCount());
        assertFalse(yt.isPlaying);
    }

    @Test
    public void videoListErrorsRetryOrClose() {
        Yt yt = create(Yt.class, null);
        VideoOffersCallback callback = new VideoOffersCallback(yt);
        // -9 opens a retry dialog, while -1 shows "code: message" as a toast and finishes the
        // screen.
        callback.onError(-9, "network");
        assertTrue(yt.errorDialog.isShowing());
        callback.onError(-1, "blocked");
        assertEquals("-1: blocked", ShadowToast.getTextOfLatestToast());
        assertTrue(yt.isFinishing());
    }
}
