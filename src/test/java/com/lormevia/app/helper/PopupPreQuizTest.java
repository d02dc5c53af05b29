/*
 * Checks the three buttons of PopupPreQuiz. Only the yes button sets a result code, 8. No and
 * close finish the screen with the default canceled code.
 */
package com.lormevia.app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.lormevia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PopupPreQuizTest {
    /**
     * Starts a fresh screen for each click, so one button's result can't affect another's check,
     * and requires every button to finish the activity.
     */
    private static PopupPreQuiz clicked(int button) {
        PopupPreQuiz popup = Robolectric.setupActivity(PopupPreQuiz.class);
        popup.findViewById(button).performClick();
        assertTrue(popup.isFinishing());
        return popup;
    }

    @Test
    public void yesReturnsResult8AndNoOrCloseReturnNone() {
        assertEquals(8, shadowOf(clicked(R.id.pq_yes)).getResultCode());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(clicked(R.id.pq_no)).getResultCode());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(clicked(R.id.pq_close)).getResultCode());
    }
}
