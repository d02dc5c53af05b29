/*
 * Tests how request failures reach a screen's ResultCallback. Recorder keeps the code and message
 * given to onError. Both paths hand over -9: ApiRequest's own onError with its message, and
 * RegisterErrorHandler with the VolleyError's message.
 */
package org.eldatia.mintlib;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.android.volley.VolleyError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestTasksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Records what a screen's callback is handed. */
    static final class Recorder extends ResultCallback {
        /**
         * code stays null until onError runs, so the Integer assertions also check that the
         * callback was reached.
         */
        Integer code;
        String message;

        @Override
        public void onError(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    @Test
    public void aTaskThatMayNotGoAheadHandsTheCodeToTheScreen() {
        Recorder devkey = new Recorder();
        // Created with false as the third argument, the request passes the code and message to the
        // callback unchanged.
        new ApiRequest(context, "devkey", false, devkey).onError(-9, "Er:timeout");
        assertEquals(Integer.valueOf(-9), devkey.code);
        assertEquals("Er:timeout", devkey.message);
    }

    @Test
    public void networkFailuresComeBackAsMinusNineWithTheReason() {
        Recorder register = new Recorder();
        // The VolleyError's message "timeout" becomes the callback's message, with code -9.
        new RegisterErrorHandler(register).onErrorResponse(new VolleyError("timeout"));
        assertEquals(Integer.valueOf(-9), register.code);
        assertEquals("timeout", register.message);
    }
}
