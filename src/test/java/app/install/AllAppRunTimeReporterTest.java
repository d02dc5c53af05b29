/*
 * Checks that one AllAppRunTimeReporter pass reports every run time that has reached its target
 * and deletes its row, while unfinished rows stay. Three savers are queued on the reporter's
 * executor with targets of 10 s, 0 and 5 s, and the reader's row is then raised to its target by
 * hand. Afterwards the reader's and quiz's rows are gone and their started steps show status 2,
 * while the other app's row remains.
 */
package app.install;

import static net.youmi.overseas.android.YoumiTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import net.youmi.overseas.android.YoumiTestSupport;

import offers.db.RunningTimeDao;

import unnamed.AppRunTimeRecord;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllAppRunTimeReporterTest {

    @Before
    public void setUp() {
        YoumiTestSupport.start();
    }

    @After
    public void tearDown() {
        YoumiTestSupport.stop();
    }

    @Test
    public void reportsEachFinishedRunTimeAndKeepsTheOthers() throws Exception {
        String userId = YoumiTestSupport.register("run-times");
        YoumiTestSupport.startStep(202, 2021);
        YoumiTestSupport.startStep(101, 1011);
        AppRunTimeReporter reporter = AppRunTimeReporter.instance;
        // The reader has run its 10 s and the quiz's target of 0 is reached at once; two reports
        // are then under way together, the reader's with its seconds.
        reporter.executor.execute(new AppDataRunTimeSaver(userId, "com.example.pocketreader", 10000L, "2021", 202L, 2021L, 1));
        reporter.executor.execute(new AppDataRunTimeSaver(userId, "com.example.quiz", 0L, "1011", 101L, 1011L, 1));
        reporter.executor.execute(new AppDataRunTimeSaver(userId, "com.example.other", 5000L, "2012", 201L, 2012L, 2));
        // settle waits until the queued savers finish, so the rows exist before they are read.
        settle();
        AppRunTimeRecord reader = RunningTimeDao.findRunningTime(userId, "com.example.pocketreader");
        // A ranTime equal to its targetTime, 10000 of 10000 ms, counts as reached.
        reader.ranTime = 10000L;
        RunningTimeDao.updateRunningTime(reader);

        reporter.executor.execute(new AllAppRunTimeReporter(reporter));
        settle();
        assertNull(RunningTimeDao.findRunningTime(userId, "com.example.pocketreader"));
        assertNull(RunningTimeDao.findRunningTime(userId, "com.example.quiz"));
        assertNotNull(RunningTimeDao.findRunningTime(userId, "com.example.other"));
        // A started step moves from status 1 to 2 once its run time has been reported, as
        // ForegroundPollerTest also shows.
        assertEquals(2, YoumiTestSupport.stepStatus(202, 0));
        assertEquals(2, YoumiTestSupport.stepStatus(101, 0));
    }
}
