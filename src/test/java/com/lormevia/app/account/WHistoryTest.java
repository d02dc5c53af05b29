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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WHistoryTest {
    private static HashMap<String, String> redeem(String name, String status, String note) {
        HashMap<String, String> item = new HashMap<>();
        item.put("name", name);
        item.put("amount", "200");
        item.put("status", status);
        item.put("msg", note);
        return item;
    }

    @Test
    public void listsRedeemsAndShowsARefusalNote() {
        Home.currencyName = "Coin";
        ActivityController<wHistory> controller = Robolectric.buildActivity(wHistory.class);
        HiddenStrings.reachedBy(controller::create);
        wHistory history = controller.get();
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        list.add(redeem("Card", "1", ""));
        list.add(redeem("Voucher", "2", "Account not found"));
        history.showItems(list);
        assertEquals(View.GONE, history.emptyView.getVisibility());

        ListView rows = history.listView;
        View paid = rows.getAdapter().getView(0, null, rows);
        View refused = rows.getAdapter().getView(1, null, rows);
        assertEquals("Voucher", ((TextView) refused.findViewById(R.id.hist_name)).getText().toString());
        assertEquals("200 coins · " + history.getString(R.string.status_refused),
                ((TextView) refused.findViewById(R.id.hist_detail)).getText().toString());
        rows.performItemClick(paid, 0, 0);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        rows.performItemClick(refused, 1, 1);
        TextView note = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
        assertEquals("Account not found", note.getText().toString());

        history.findViewById(R.id.hist_back).performClick();
        assertTrue(history.isFinishing());
    }
}
