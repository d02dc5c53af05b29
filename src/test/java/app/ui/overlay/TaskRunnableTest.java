/*
 * Runs TaskRunnable in mode 4 the way Splash does, then checks that an advertising id was stored
 * under gid in the default preferences. Splash is built but not created, so its prefs field is set
 * by hand before the task reads it.
 */
package app.ui.overlay;

import static org.junit.Assert.assertNotNull;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.lormevia.app.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {

    @Test
    public void splashTaskStoresAdvertisingIdForHome() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        splash.prefs = prefs;

        // As Splash starts it: on its own thread, since the id service refuses the main thread.
        Thread worker = new Thread(new TaskRunnable(splash, 4));
        worker.start();
        // join waits for the worker to finish, so the read below sees its write.
        worker.join();

        assertNotNull(prefs.getString("gid", null));
    }
}
