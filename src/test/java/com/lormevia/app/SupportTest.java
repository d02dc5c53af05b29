/*
 * Robolectric tests for the Support chat screen, driven through SupportLoadListener. Success lists
 * become message rows whose horizontal gravity tells staff from user, and an empty list becomes a
 * single info row. Errors either show the retry dialog and set stopped, or show their text as a
 * toast. Setup swallows the LinkageError from the screen's own load so the listener can be driven
 * by hand.
 */
package com.lormevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SupportTest {
    private Support support;

    @Before
    public void open() {
        ActivityController<Support> controller = Robolectric.buildActivity(Support.class);
        try {
            controller.setup();
        } catch (LinkageError requestStopsAtTheHiddenStrings) {
            // the screen is set up up to its request
        }
        support = controller.get();
    }

    /**
     * Builds one message with the "staff", "time" and "msg" keys the listener reads. As the first
     * test shows, staff "1" lands on the staff side and "0" on the user side.
     */
    private static HashMap<String, String> message(String staff, String time, String text) {
        HashMap<String, String> map = new HashMap<>();
        map.put("staff", staff);
        map.put("time", time);
        map.put("msg", text);
        return map;
    }

    private void assertRow(int index, int side, String time, String text) {
        View row = support.messageContainer.getChildAt(index);
        // The mask drops the vertical bits and keeps relative values, so START and END compare
        // correctly instead of LEFT and RIGHT.
        assertEquals(side, ((LinearLayout) row).getGravity() & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK);
        assertEquals(time, ((TextView) row.findViewById(R.id.time)).getText().toString());
        assertEquals(text, ((TextView) row.findViewById(R.id.msg)).getText().toString());
    }

    @Test
    public void staffAndUserMessagesTakeTheirSidesAndAnEmptyListShowsTheInfoRow() {
        SupportLoadListener listener = new SupportLoadListener(support);
        listener.onSuccessListHashMap(new ArrayList<>(Arrays.asList(
                message("1", "09:00", "How can we help?"), message("0", "09:05", "My coins are missing"))));
        assertEquals(2, support.messageContainer.getChildCount());
        // Staff rows sit at START and user rows at END, in the order the list gives them.
        assertRow(0, Gravity.START, "09:00", "How can we help?");
        assertRow(1, Gravity.END, "09:05", "My coins are missing");
        // stopped stays false after a successful load; only the network error in the other test
        // sets it.
        assertFalse(support.stopped);

        // The container is cleared before it is rebuilt, so two rows become one info row. That row
        // is built from string resources and sits on the START side like a staff message.
        listener.onSuccessListHashMap(new ArrayList<>());
        assertEquals(1, support.messageContainer.getChildCount());
        assertRow(0, Gravity.START, support.getString(R.string.imp_info), support.getString(R.string.oops_supp));
    }

    @Test
    public void networkErrorOffersARetryAndOtherErrorsShowTheirMessage() {
        SupportLoadListener listener = new SupportLoadListener(support);
        listener.onError(-9, "offline");
        assertTrue(support.stopped);
        assertTrue(support.retryDialog.isShowing());
        try {
            // Retry hides the dialog before it reloads, so the dialog is already gone by the time
            // the reload throws.
            support.retryDialog.findViewById(R.id.ld_retry).performClick();
        } catch (LinkageError requestStopsAtTheHiddenStrings) {
            // the retry runs the request again
        }
        assertFalse(support.retryDialog.isShowing());

        // Code -1 does not open the retry dialog; its message goes to a toast instead.
        listener.onError(-1, "Please update the app");
        assertEquals("Please update the app", ShadowToast.getTextOfLatestToast());
    }
}
