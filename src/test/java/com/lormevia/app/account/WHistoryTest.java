/*
 * Checks the wHistory list of redeem requests, which is built from Gift.giftList and
 * Gift.currentGift, so both must be filled before the activity is created. Rows are rendered
 * straight from the adapter, and taps show whether a request carries a note.
 */
package com.lormevia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lormevia.app.Home;
import com.lormevia.app.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WHistoryTest {
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheRedeemRequestsAndShowsARefusalNote() {
        Home.currencyName = "Coin";
        HashMap<String, String> card = new HashMap<>();
        card.put("name", "Card");
        // For the requests below, the paid row's name joins the gift name with Small, and its
        // detail starts with 100, both taken from this entry's fields.
        card.put("0", "11,@5,@Small,@100");
        Gift.giftList = new ArrayList<>();
        Gift.giftList.add(card);
        Gift.currentGift = new HashMap<>();
        Gift.currentGift.put("0", "11;@1");
        // Only this request has a third field, the refusal note shown when its row is tapped.
        Gift.currentGift.put("1", "11;@2;@Account not found");
        wHistory history = Robolectric.buildActivity(wHistory.class).create().get();
        // With two requests present, the empty view is hidden.
        assertEquals(View.GONE, history.emptyView.getVisibility());

        ListView rows = history.listView;
        View paid = rows.getAdapter().getView(0, null, rows);
        View refused = rows.getAdapter().getView(1, null, rows);
        assertEquals("Card Small", text(paid, R.id.hist_name));
        assertEquals("100 coins · " + history.getString(R.string.status_paid), text(paid, R.id.hist_detail));
        rows.performItemClick(paid, 0, 0);
        // A row without a note opens no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        rows.performItemClick(refused, 1, 1);
        TextView note = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertEquals("Account not found", note.getText().toString());

        history.findViewById(R.id.hist_back).performClick();
        assertTrue(history.isFinishing());
    }
}
