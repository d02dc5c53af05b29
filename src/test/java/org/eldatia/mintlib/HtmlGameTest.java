/*
 * Tests that HtmlGame sets its decor view's system UI flags on start, and that the game closes
 * when its page request fails.
 */
package org.eldatia.mintlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HtmlGameTest {

    @Test
    public void opensInFullScreenAndAFailedPageFetchClosesTheGame() throws InterruptedException {
        // "about:" is no address Volley can fetch, so the request fails without any network.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HtmlGame.class).putExtra("url", "about:blank");
        HtmlGame game = Robolectric.buildActivity(HtmlGame.class, intent).setup().get();
        assertEquals(5894, game.getWindow().getDecorView().getSystemUiVisibility() & 5894);

        // Volley delivers its error from its own threads through the main looper. The loop
        // therefore sleeps in real time and idles the looper, up to 500 times at 10 ms (about five
        // seconds), until the activity finishes.
        for (int i = 0; i < 500 && !game.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(game.isFinishing());
    }
}
