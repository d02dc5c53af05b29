/*
 * Robolectric tests for the Leaderboard screen. Each test builds the activity and then drives
 * LeaderboardCallback by hand with success lists or error codes. It then checks the progress
 * dialog, the row list, the empty text, the retry dialog and the close button. The activity's own
 * request ends in a LinkageError here, so the callback is fed directly instead of waiting for a
 * reply.
 */
package com.lormevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest {
    private Leaderboard board;

    @Before
    public void open() {
        // setup() runs create, start and resume, and the LinkageError is swallowed. The partly
        // started instance can still be fetched with get() and tested.
        ActivityController<Leaderboard> controller = Robolectric.buildActivity(Leaderboard.class);
        try {
            controller.setup();
        } catch (LinkageError requestStopsAtTheHiddenStrings) {
            // the screen is set up up to its request
        }
        board = controller.get();
    }

    /**
     * Builds one entry with the "name" and "amount" keys that the callback reads. The amount stays
     * a string and is shown as given.
     */
    private static HashMap<String, String> entry(String name, String amount) {
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("amount", amount);
        return map;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void entriesAreRankedInOrderAndAnEmptyBoardShowsTheEmptyText() {
        // The progress dialog is raised during setup and stays up until a callback answers.
        assertTrue(board.progressDialog.isShowing());
        LeaderboardCallback callback = new LeaderboardCallback(board);
        callback.onSuccessListHashMap(new ArrayList<>(Arrays.asList(entry("Ann", "1200"), entry("Bob", "800"))));
        assertFalse(board.progressDialog.isShowing());
        ViewGroup list = board.findViewById(R.id.lb_list);
        assertEquals(2, list.getChildCount());
        // Row index 1 carries rank "2", so the rank is the index plus one and follows list order
        // as given.
        assertEquals("2", text(list.getChildAt(1), R.id.lb_rank));
        assertEquals("Bob", text(list.getChildAt(1), R.id.lb_name));
        assertEquals("800", text(list.getChildAt(1), R.id.lb_amount));
        assertEquals(View.GONE, board.findViewById(R.id.lb_empty).getVisibility());

        // A second success call replaces the rows instead of appending to them. The two rows
        // become zero and the empty text turns VISIBLE again.
        callback.onSuccessListHashMap(new ArrayList<>());
        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, board.findViewById(R.id.lb_empty).getVisibility());
    }

    @Test
    public void networkErrorRetriesWithTheProgressShownAndCloseFinishes() {
        // Code -9 leads to the retry dialog, and the progress dialog is closed first.
        new LeaderboardCallback(board).onError(-9, "offline");
        assertFalse(board.progressDialog.isShowing());
        assertTrue(board.retryDialog.isShowing());
        try {
            // Clicking retry restarts the request, which throws here. The assertion below relies
            // on the progress dialog being shown again before that throw.
            board.retryDialog.findViewById(R.id.ld_retry).performClick();
        } catch (LinkageError requestStopsAtTheHiddenStrings) {
            // the retry runs the request again
        }
        assertTrue(board.progressDialog.isShowing());

        board.findViewById(R.id.lb_close).performClick();
        assertTrue(board.isFinishing());
    }
}
