/*
 * Robolectric tests for the Gift grid screen. setUp sets the static balance and verification
 * state, puts a two-entry list in CacheStore under "gift_list" and creates the activity, which
 * fills its grid and points view from those. Tests click a grid cell before and after the identity
 * check reports success, run the check screen itself, and follow the history button and the return
 * from a redeem.
 */
package com.lormevia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;

import com.facebook.l_2;
import com.lormevia.app.Home;
import com.lormevia.app.R;
import com.lormevia.app.ftec.faceTec;
import com.lormevia.app.helper.CacheStore;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class GiftTest {
    private ActivityController<Gift> controller;
    private Gift gift;

    @Before
    public void setUp() {
        // These statics outlive each test, so they are reset before create to keep a verified flag
        // or balance from an earlier test out.
        Home.balanceValue = "500";
        Gift.verified = false;
        Screens.usePicasso();
        HashMap<String, String> card = new HashMap<>();
        card.put("name", "Card");
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        list.add(card);
        // The second map is empty, and the adapter reports one item. The cached list still holds
        // both entries, even after destroy.
        list.add(new HashMap<>());
        CacheStore.cache.put("gift_list", list);
        controller = Robolectric.buildActivity(Gift.class).create();
        gift = controller.get();
    }

    private View cell() {
        return gift.giftGrid.getAdapter().getView(0, null, gift.giftGrid);
    }

    @Test
    public void showsTheGridFromTheCache() {
        assertEquals("500", gift.pointsView.getText().toString());
        assertEquals(1, gift.giftGrid.getAdapter().getCount());
        assertEquals("Card", ((TextView) cell().findViewById(R.id.text)).getText().toString());
        // Destroying the activity leaves the cached list in CacheStore intact.
        controller.destroy();
        assertEquals(2, ((ArrayList<?>) CacheStore.get("gift_list")).size());
    }

    @Test
    public void opensTheSelectionOnlyOnceTheIdentityCheckPassed() {
        View cell = cell();
        // Before verification, a cell click opens the identity check instead of the selection.
        cell.performClick();
        assertEquals(faceTec.class.getName(), shadowOf(gift).getNextStartedActivity().getComponent().getClassName());
        // A reply of "1" marks the check as passed. The next click then opens GiftSelection for a
        // result, with the cell's position passed as "pos".
        new GiftResultCallback(gift).onSuccess("1");
        cell.performClick();
        Intent selection = shadowOf(gift).getNextStartedActivityForResult().intent;
        assertEquals(GiftSelection.class.getName(), selection.getComponent().getClassName());
        assertEquals(0, selection.getIntExtra("pos", -1));
    }

    @Test
    public void identityCheckShowsItsOutcomeAndCloses() {
        faceTec check = Robolectric.buildActivity(faceTec.class).create().get();
        // After start, the button is enabled again and the status no longer reads please_wait, so
        // the check has ended. The screen stays open until close is clicked.
        check.findViewById(R.id.ft_start).performClick();
        assertTrue(check.startButton.isEnabled());
        assertFalse(check.statusView.getText().toString().equals(check.getString(R.string.please_wait)));
        assertFalse(check.isFinishing());
        check.findViewById(R.id.ft_close).performClick();
        assertTrue(check.isFinishing());
    }

    @Test
    public void opensTheHistoryAndShowsTheBalanceAfterARedeem() {
        gift.findViewById(R.id.next).performClick();
        assertEquals(wHistory.class.getName(), shadowOf(gift).getNextStartedActivity().getComponent().getClassName());
        Home.balanceValue = "380";
        // The result handler l_2 gets a redeem result. The points view then re-reads the static
        // balance, showing 380 in place of 500.
        new l_2(gift, 4).onActivityResult(new ActivityResult(8, null));
        assertEquals("380", gift.pointsView.getText().toString());
    }
}
