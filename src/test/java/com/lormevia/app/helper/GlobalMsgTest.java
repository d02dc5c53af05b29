/*
 * Checks GlobalMsg, which reads a JSON message list stored under "infos_msg" and shows the entry
 * named "global". On close, the don't-show-again box decides whether the message id is saved in
 * the "rmid" preference. A later launch finishes at once when the saved id equals the current
 * message's id. Home.prefs must point at real preferences before any launch, which the @Before
 * step ensures.
 */
package com.lormevia.app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.TextView;

import com.lormevia.app.Home;
import com.lormevia.app.R;

import org.eldatia.mintlib.ApiDataStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GlobalMsgTest {
    @Before
    public void prefs() {
        // Each test runs in a fresh Robolectric application, so no "rmid" value carries over from
        // another test.
        Home.prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * Stores a one-entry list with the given id, then creates, starts and resumes the activity so
     * it reads that list.
     */
    private static GlobalMsg open(String id) {
        ApiDataStore.store("infos_msg", "[{\"name\":\"global\",\"id\":\"" + id + "\",\"msg\":\"Double coins today\"}]");
        return Robolectric.setupActivity(GlobalMsg.class);
    }

    @Test
    public void dontShowAgainStoresTheIdAndThatMessageIsSkippedLater() {
        GlobalMsg first = open("m7");
        assertEquals("Double coins today", ((TextView) first.findViewById(R.id.gm_msg)).getText().toString());
        first.dontShowAgainBox.setChecked(true);
        first.findViewById(R.id.gm_close).performClick();
        assertTrue(first.isFinishing());
        assertEquals("m7", Home.prefs.getString("rmid", null));

        // "m7" is now saved, so its screen finishes during setup, while "m8" differs and stays
        // open.
        assertTrue(open("m7").isFinishing());
        assertFalse(open("m8").isFinishing());
    }

    @Test
    public void closingWithoutTheBoxStoresNothingAndNoMessageShowsNothing() {
        GlobalMsg msg = open("m9");
        msg.findViewById(R.id.gm_close).performClick();
        assertTrue(msg.isFinishing());
        assertNull(Home.prefs.getString("rmid", null));

        // An empty list leaves nothing to show, so the screen finishes on launch.
        ApiDataStore.store("infos_msg", "[]");
        assertTrue(Robolectric.setupActivity(GlobalMsg.class).isFinishing());
    }
}
