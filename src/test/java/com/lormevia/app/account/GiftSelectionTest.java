/*
 * Robolectric tests for GiftSelection, the option list for one gift. setUp fills the static
 * Gift.giftList with one card whose keys "0" and "1" each pack an item id, an available count, an
 * option label and a price joined by ",@". It then starts the activity with "pos" 0 to pick that
 * card. Tests render adapter rows, choose one, and drive the redeem dialog, whose input type and
 * validation follow the card's "type".
 */
package com.lormevia.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lormevia.app.Home;
import com.lormevia.app.R;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GiftSelectionTest {
    private GiftSelection selection;
    private GiftSelection.GiftSelectionAdapter adapter;
    private HashMap<String, String> card;

    @Before
    public void setUp() {
        // The statics are reset here, so each test sees the same currency name and gift list
        // whatever order the tests run in.
        Home.currencyName = "Coin";
        card = new HashMap<>();
        card.put("name", "Card");
        card.put("image", "");
        card.put("file", "");
        card.put("type", "2");
        // "11,@5,@Small,@100" yields itemId "11", "(5 available)", the name "Card Small" and
        // "Require 100 coins". The currency name "Coin" appears in the price text as "coins".
        card.put("0", "11,@5,@Small,@100");
        card.put("1", "12,@2,@Large,@900");
        Gift.giftList = new ArrayList<>();
        Gift.giftList.add(card);
        Gift.currentGift = new HashMap<>();
        // Only create() is run, since the list, the buttons and the dialogs need no resume.
        selection = Robolectric.buildActivity(GiftSelection.class, new Intent().putExtra("pos", 0)).create().get();
        adapter = (GiftSelection.GiftSelectionAdapter) ((ListView) selection.findViewById(R.id.list)).getAdapter();
    }

    /**
     * Renders a new row each time with no recycled view. The adapter tracks one radio button per
     * rendered row in radioButtons.
     */
    private View row(int index) {
        return adapter.getView(index, null, new FrameLayout(selection));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheOptionsAndKeepsOneChosen() {
        assertEquals(2, adapter.getCount());
        View large = row(1);
        View small = row(0);
        // Re-rendering index 1 with its own view as convertView must not add another radio button,
        // so radioButtons stays at two.
        adapter.getView(1, large, new FrameLayout(selection));
        assertEquals(2, adapter.radioButtons.size());
        assertEquals("Card Small", text(small, R.id.play_name));
        assertEquals("Require 100 coins", text(small, R.id.play_type));
        assertEquals("(5 available)", text(small, R.id.play_count));
        // A row click sets selectedIndex and unchecks every other tracked radio button, so only
        // one stays checked.
        large.performClick();
        assertEquals(1, selection.selectedIndex);
        assertTrue(((RadioButton) large.findViewById(R.id.radioButton)).isChecked());
        assertFalse(((RadioButton) small.findViewById(R.id.radioButton)).isChecked());
        selection.findViewById(R.id.button_back).performClick();
        assertTrue(selection.isFinishing());
    }

    @Test
    public void redeemsToAnEmailAccount() {
        View next = selection.findViewById(R.id.next);
        // With no row chosen, next only shows a toast and builds no dialog, so pendingDialog stays
        // null.
        next.performClick();
        assertEquals(selection.getString(R.string.gift_select_type), ShadowToast.getTextOfLatestToast());
        assertNull(selection.pendingDialog);
        row(0).performClick();
        next.performClick();
        assertTrue(selection.pendingDialog.isShowing());
        assertEquals("11", selection.itemId);
        // Type "2" asks for an email address.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, selection.messageInput.getInputType());
        View submit = selection.pendingDialog.findViewById(R.id.redeem_submit);
        selection.messageInput.setText("not-an-email");
        submit.performClick();
        // Invalid input keeps the dialog open and writes its error into redeem_msg.
        assertEquals("Enter a valid email address.", text(selection.pendingDialog.getWindow().getDecorView(), R.id.redeem_msg));
        selection.messageInput.setText("ann@example.com");
        // A valid submit starts the redeem request, which throws, so it is wrapped in
        // Screens.stopAtHiddenStrings. By then the input dialog is closed and the loading dialog
        // is shown.
        Screens.stopAtHiddenStrings(submit::performClick);
        assertFalse(selection.pendingDialog.isShowing());
        assertTrue(selection.loadingDialog.isShowing());
    }

    @Test
    public void takesOnlyDigitsForANumberAccount() {
        // Changing the shared card map after create still takes effect, because the type is read
        // when next is clicked.
        card.put("type", "3");
        row(1).performClick();
        selection.findViewById(R.id.next).performClick();
        // Type "3" takes digits only, so "12ab" is refused and redeem_close dismisses the dialog.
        assertEquals(InputType.TYPE_CLASS_NUMBER, selection.messageInput.getInputType());
        selection.messageInput.setText("12ab");
        selection.pendingDialog.findViewById(R.id.redeem_submit).performClick();
        assertEquals("Enter valid number.", text(selection.pendingDialog.getWindow().getDecorView(), R.id.redeem_msg));
        selection.pendingDialog.findViewById(R.id.redeem_close).performClick();
        assertFalse(selection.pendingDialog.isShowing());
    }
}
