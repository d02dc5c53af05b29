/*
 * Checks that InstalledPackagesReporter sends the installed apps and stores them for the user. An
 * install task is saved for GAME and GAME is installed. Once the reporter has run on
 * InstallTaskManager's executor, the stored list names the package but not the task's report id,
 * the task row is deleted, and step 201 is credited.
 */
package app.install;

import static net.youmi.overseas.android.YoumiTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.youmi.overseas.android.YoumiTestSupport;

import offers.db.InstallTaskDao;
import offers.db.InstalledPackagesDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InstalledPackagesReporterTest {
    private static final String GAME = "com.example.wordgarden";

    @Before
    public void setUp() {
        YoumiTestSupport.start();
    }

    @After
    public void tearDown() {
        YoumiTestSupport.stop();
    }

    @Test
    public void reportsInstalledAppsAndStoresThemWithoutClickIds() throws Exception {
        String userId = YoumiTestSupport.register("installed-report");
        YoumiTestSupport.startStep(201, 2011);
        InstallTaskManager.INSTANCE.saveTask(userId, GAME, "2011", 201L, 2011L, 1);
        YoumiTestSupport.installApp(GAME);
        // This lets the queued save finish before the reporter reads the task.
        settle();

        InstallTaskManager.INSTANCE.executor.execute(new InstalledPackagesReporter(InstallTaskManager.INSTANCE));
        settle();
        String stored = InstalledPackagesDao.getInstalledPackages(userId);
        assertTrue(stored.contains(GAME));
        // "2011" is the report id given to saveTask, so its absence shows that only package names
        // are stored.
        assertFalse(stored.contains("2011"));
        assertNull(InstallTaskDao.findInstallTask(userId, GAME));
        // The server credits the started install step whose click id the installed app carries.
        assertEquals(2, YoumiTestSupport.stepStatus(201, 0));
    }
}
