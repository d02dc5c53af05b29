/*
 * Drives the Confetti activity under Robolectric in two launches. One gets a result code and a
 * message through intent extras and is closed with its main button. The other starts with no
 * extras and is closed with its close button. The result code and result intent are read back
 * through the activity's shadow.
 */
package com.lormevia.app.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.lormevia.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfettiTest {
    @Test
    public void itsButtonReturnsTheGivenResultWithBtnAndCloseReturnsNone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Confetti.class)
                .putExtra("result", 5).putExtra("msg", "+50 coins");
        Confetti confetti = Robolectric.buildActivity(Confetti.class, intent).setup().get();
        // The "msg" extra is what the message view shows, so the text matches it exactly.
        assertEquals("+50 coins", ((TextView) confetti.findViewById(R.id.cf_msg)).getText().toString());
        confetti.findViewById(R.id.cf_button).performClick();
        assertTrue(confetti.isFinishing());
        // The main button hands back the "result" extra, 5 here, as the result code and sets a
        // true "btn" flag on the result intent.
        assertEquals(5, shadowOf(confetti).getResultCode());
        assertTrue(shadowOf(confetti).getResultIntent().getBooleanExtra("btn", false));

        // This launch has no extras, and the close button sets no result, so the code stays at the
        // default canceled value.
        Confetti closed = Robolectric.setupActivity(Confetti.class);
        closed.findViewById(R.id.cf_close).performClick();
        assertTrue(closed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
    }
}
