/*
 * Exercises the support Chat screen: attaching files after the storage permission, the per-message
 * options to block, reply and report, and retrying after a network error. open sets Home.prefs
 * before setup. Because the first request stops at the hidden string tables, open then starts the
 * activity by hand so it can receive results. Messages are fed through ChatListener as if the
 * server had answered, and rows are rendered from the adapter, whose options and report dialogs
 * the tests click. Blocked ids are kept in the "cblk" preference, which the block test reads back
 * from Home.prefs.
 */
package com.lormevia.app.chatsupp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lormevia.app.Home;
import com.lormevia.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private Chat chat;

    @Before
    public void open() {
        // The blocked list is saved in these preferences, so they must be set before the screen
        // opens.
        Home.prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        ActivityController<Chat> controller = Robolectric.buildActivity(Chat.class);
        try {
            controller.setup();
        } catch (LinkageError requestStopsAtTheHiddenStrings) {
            // the screen is set up up to its request; started, it receives the picker's results
            controller.start();
        }
        chat = controller.get();
    }

    /** Loads one message from Ann (u2) and returns its row. */
    private View loadedRow() {
        HashMap<String, String> message = new HashMap<>();
        message.put("uid", "u2");
        message.put("name", "Ann");
        message.put("time", "10:00");
        message.put("msg", "Hi all");
        // Stands in for the server's reply: one message map with the uid, name, time and msg keys.
        new ChatListener(chat).onSuccessListHashMap(new ArrayList<>(Collections.singletonList(message)));
        return chat.adapter.getView(0, null, new FrameLayout(chat));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void option(int id) {
        chat.adapter.optionsDialog.findViewById(id).performClick();
    }

    @Test
    public void attachAsksForStorageThenPicksAndAllowsAtMostThreePending() {
        ShadowActivity shadow = shadowOf(chat);
        View attach = chat.findViewById(R.id.chat_attach);
        attach.performClick();
        // Without the permission, the tap asks for it with request code 131 instead of picking.
        assertEquals(131, shadow.getLastRequestedPermission().requestCode);
        // Whatever was started earlier is not the picker; this call also drains it, so later
        // checks see only new launches.
        assertNotEquals(Intent.ACTION_PICK, shadow.getNextStartedActivity().getAction());

        String[] asked = shadow.getLastRequestedPermission().requestedPermissions;
        // Denied results (-1 each) start nothing, and granted ones (0 each) open the picker for
        // images and audio.
        chat.onRequestPermissionsResult(131, asked, new int[]{-1, -1});
        assertNull(shadow.getNextStartedActivity());
        chat.onRequestPermissionsResult(131, asked, new int[]{0, 0});
        Intent pick = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/* audio/*", pick.getType());
        // Each picked URI joins pendingUploads.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals(1, chat.pendingUploads.size());

        // Once the app holds the permission, a tap opens the picker without asking again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        attach.performClick();
        assertEquals(Intent.ACTION_PICK, shadow.getNextStartedActivity().getAction());

        chat.pendingUploads.add(Uri.parse("content://media/2"));
        chat.pendingUploads.add(Uri.parse("content://media/3"));
        // With three uploads pending, the tap is refused with please_wait and no picker opens.
        attach.performClick();
        assertNull(shadow.getNextStartedActivity());
        assertEquals(chat.getString(R.string.please_wait), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blockingASenderHidesTheirMessagesUntilUnblocked() {
        View row = loadedRow();
        assertFalse(chat.progressDialog.isShowing());
        assertEquals("Ann", text(row, R.id.chat_name));
        assertEquals("Hi all", text(row, R.id.msg));
        row.performClick();
        assertTrue(chat.adapter.optionsDialog.isShowing());
        option(R.id.co_block);
        assertFalse(chat.adapter.optionsDialog.isShowing());
        // Blocking stores the sender's uid followed by "||".
        assertEquals("u2||", Home.prefs.getString("cblk", null));

        View blocked = chat.adapter.getView(0, null, new FrameLayout(chat));
        // A blocked sender's rows show blocked_user_msg instead of the text, and the option turns
        // into unblock.
        assertEquals(chat.getString(R.string.blocked_user_msg), text(blocked, R.id.msg));
        blocked.performClick();
        assertEquals(chat.getString(R.string.unblock), text(chat.adapter.optionsDialog.getWindow().getDecorView(), R.id.co_block));
        option(R.id.co_block);
        // Unblocking removes the id together with its separator, which leaves an empty string.
        assertEquals("", Home.prefs.getString("cblk", null));

        // Ids are matched whole: "xu2" blocked leaves "u2" unblocked, and blocking adds it.
        chat.adapter.blockedUsers = "xu2||";
        View other = chat.adapter.getView(0, null, new FrameLayout(chat));
        assertEquals("Hi all", text(other, R.id.msg));
        other.performClick();
        option(R.id.co_block);
        // New ids are appended after the existing entries.
        assertEquals("xu2||u2||", Home.prefs.getString("cblk", null));
    }

    @Test
    public void replyPrefillsTheInputAndAReportIsConfirmedLater() {
        View row = loadedRow();
        row.performClick();
        option(R.id.co_reply);
        // Reply prefills "@", the sender's name and a space, and puts the cursor after them: 1 + 3
        // + 1 = 5.
        assertEquals("@Ann ", chat.adapter.messageInput.getText().toString());
        assertEquals(5, chat.adapter.messageInput.getSelectionStart());

        row.performClick();
        option(R.id.co_report);
        assertTrue(chat.adapter.reportDialog.isShowing());
        chat.adapter.reportDialog.findViewById(R.id.cr_report).performClick();
        // Confirming closes the report dialog at once.
        assertFalse(chat.adapter.reportDialog.isShowing());
        // The confirmation toast comes later; advancing the main looper 6 seconds lets it appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(chat.getString(R.string.user_reported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void networkErrorOffersARetryThatReloads() {
        // An error reply hides progress and opens retryDialog.
        new ChatListener(chat).onError(-9, "offline");
        assertFalse(chat.progressDialog.isShowing());
        try {
            chat.retryDialog.findViewById(R.id.ld_retry).performClick();
        } catch (LinkageError requestStopsAtTheHiddenStrings) {
            // the retry runs the request again
        }
        // Retry shows progress again before the reload's request stops.
        assertTrue(chat.progressDialog.isShowing());
    }
}
