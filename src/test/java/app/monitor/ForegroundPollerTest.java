/*
 * Drives ForegroundPoller's PollTask by hand. In the first test, a 10000 ms target is saved for an
 * installed reader, the poller's own schedule is stopped, and usage stats report the reader as
 * moved to the foreground a second ago. After two ticks 5000 ms is recorded and the step is still
 * at 1; the third tick reaches the target, so the row is deleted and the step moves to 2. The
 * second test checks that a tick with nothing to watch stops the poller.
 */
package app.monitor;

import static net.youmi.overseas.android.YoumiTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.os.PowerManager;

import app.install.AppRunTimeReporter;

import net.youmi.overseas.android.YoumiTestSupport;

import offers.db.RunningTimeDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ForegroundPollerTest {
    private static final String READER = "com.example.pocketreader";
    private Application app;

    @Before
    public void setUp() {
        app = YoumiTestSupport.start();
        // Every test starts with the device marked interactive.
        shadowOf((PowerManager) app.getSystemService("power")).setIsInteractive(true);
    }

    @After
    public void tearDown() {
        YoumiTestSupport.stop();
    }

    @Test
    public void creditsForegroundTimeEveryTickAndReportsAtTheTarget() throws Exception {
        String userId = YoumiTestSupport.register("poller-reader");
        YoumiTestSupport.installApp(READER);
        YoumiTestSupport.startStep(202, 2021);
        AppRunTimeReporter.instance.saveAppRunTime(userId, READER, 10000L, "2021", 202L, 2021L, 1);
        settle();
        // Stopped so that only the manual ticks below run PollTask.
        ForegroundPoller.instance.stop();
        shadowOf((UsageStatsManager) app.getSystemService("usagestats"))
                .addEvent(READER, System.currentTimeMillis() - 1000L, UsageEvents.Event.MOVE_TO_FOREGROUND);

        // PollTask is an inner class, so it is created through the poller instance.
        ForegroundPoller.PollTask tick = ForegroundPoller.instance.new PollTask();
        tick.run();
        tick.run();
        assertEquals(5000L, RunningTimeDao.findRunningTime(userId, READER).ranTime);
        assertEquals(1, YoumiTestSupport.stepStatus(202, 0));

        tick.run();
        // This waits for the report started by the tick that reached the target.
        settle();
        assertNull(RunningTimeDao.findRunningTime(userId, READER));
        assertEquals(2, YoumiTestSupport.stepStatus(202, 0));
    }

    @Test
    public void stopsWhenTheUserHasNoRunTimeLeft() throws Exception {
        YoumiTestSupport.register("poller-idle");
        ForegroundPoller poller = ForegroundPoller.instance;
        // This user has no saved run time, so the tick finds nothing to credit and clears running.
        poller.running = true;
        poller.new PollTask().run();
        assertFalse(poller.running);
    }
}
