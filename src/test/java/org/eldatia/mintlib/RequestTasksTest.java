package org.eldatia.mintlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestTasksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** Records what a screen's callback is handed. */
    static final class Recorder extends ResultCallback {
        Integer code;
        String message;
        String success;

        @Override
        public void onError(int code, String message) {
            this.code = code;
            this.message = message;
        }

        @Override
        public void onSuccess(String result) {
            success = result;
        }
    }

    @Test
    public void aTaskThatMayNotGoAheadHandsTheCodeToTheScreen() {
        Recorder devkey = new Recorder();
        new ApiRequest(context, "devkey", false, devkey).onError(-9, "Er:timeout");
        assertEquals(Integer.valueOf(-9), devkey.code);
        assertEquals("Er:timeout", devkey.message);

        Recorder steps = new Recorder();
        new ListLoadTask(context, steps).onError(-10, "blocked");
        assertEquals(Integer.valueOf(-10), steps.code);

        Recorder gifts = new Recorder();
        new DetailsHolder(context, gifts).onError(-2, "session");
        assertEquals(Integer.valueOf(-2), gifts.code);
    }

    @Test
    public void networkFailuresComeBackAsMinusNineWithTheReason() {
        Recorder register = new Recorder();
        new RegisterErrorHandler(register).onErrorResponse(new VolleyError("timeout"));
        assertEquals(Integer.valueOf(-9), register.code);
        assertEquals("timeout", register.message);
    }

    @Test
    public void dateTimeHandlerAnswersWithTheClientDate() {
        Recorder profile = new Recorder();
        new DateTimeHandler(new MapCallbackHolder(context, profile)).onSuccess(new JSONObject());
        assertNotNull(profile.success);
        assertNull(profile.code);
    }
}
