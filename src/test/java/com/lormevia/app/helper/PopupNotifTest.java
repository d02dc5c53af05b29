/*
 * Tests PopupNotif, which lists notification texts stored in the preferences under a key made of
 * an ApiDataStore table entry followed by Home.userId. With nothing stored, the empty view is
 * visible. With a JSON array, each string becomes one child of the list view in array order, and
 * the empty view is hidden. Closing sets no result.
 */
package com.lormevia.app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lormevia.app.Home;
import com.lormevia.app.R;

import org.eldatia.mintlib.ApiDataStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupNotifTest {
    @Test
    public void listsTheStoredNotificationsAndClosesWithoutAResult() {
        Home.prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The user id ends the preference key, so the value written below must use the same "u1"
        // suffix.
        Home.userId = "u1";
        PopupNotif none = Robolectric.setupActivity(PopupNotif.class);
        assertEquals(View.VISIBLE, none.findViewById(R.id.pn_empty).getVisibility());

        // commit() writes synchronously, so the next launch reads both entries.
        Home.prefs.edit().putString(ApiDataStore.strings[40] + "u1", "[\"Offer done: +50\",\"Bonus: +10\"]").commit();
        PopupNotif popup = Robolectric.setupActivity(PopupNotif.class);
        ViewGroup list = popup.findViewById(R.id.pn_list);
        assertEquals(2, list.getChildCount());
        // Index 1 holds the second array element, which shows that array order is kept.
        assertEquals("Bonus: +10", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, popup.findViewById(R.id.pn_empty).getVisibility());

        popup.findViewById(R.id.pn_close).performClick();
        assertTrue(popup.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(popup).getResultCode());
    }
}
