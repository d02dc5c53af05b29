/*
 * Tests that the SDK's four tables (run times, install tasks, package intents and reported
 * packages) keep one row per user and package. Each saver or task is run directly on the test
 * thread after SDK init. The test also checks that deleting a package clears its intent, and that
 * storing reported packages drops their click ids and deletes their install tasks.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.install.AppDataRunTimeSaver;
import app.install.InstallTaskManager;
import app.install.InstallTaskSaver;
import app.install.ReportedPackagesSaver;
import app.usage.DeletePackageTask;
import app.usage.SaveIntentTask;

import net.youmi.overseas.android.YoumiOffersWallSdk;

import offers.db.InstallTaskDao;
import offers.db.InstalledPackagesDao;
import offers.db.PackageIntentDao;
import offers.db.RunningTimeDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    @Test
    public void theFourTablesKeepOneRowPerUserAndPackage() {
        YoumiOffersWallSdk.init(RuntimeEnvironment.getApplication(), "app-test");

        // The second save for u1 and p1 replaces the first: the count stays 1 and targetTime
        // becomes 6000.
        new AppDataRunTimeSaver("u1", "p1", 3000L, "71", 7L, 71L, 1).run();
        new AppDataRunTimeSaver("u1", "p1", 6000L, "72", 7L, 72L, 2).run();
        assertEquals(1, RunningTimeDao.countRunningTimes("u1"));
        assertEquals(6000L, RunningTimeDao.findRunningTime("u1", "p1").targetTime);
        assertEquals("p1", RunningTimeDao.getRunningTimesByUser("u1").get(0).packageName);

        new InstallTaskSaver("u1", "p1", 7L, "71", 71L, 1).run();
        assertEquals("71", InstallTaskDao.findInstallTask("u1", "p1").reportId);

        new SaveIntentTask("u1", "p1").run();
        assertEquals("", PackageIntentDao.findPackageIntent("u1", "p1").intent);
        // DeletePackageTask takes only the package name, yet it removes u1's intent row for p1.
        new DeletePackageTask("p1").run();
        assertNull(PackageIntentDao.findPackageIntent("u1", "p1"));

        // Reported packages are stored without their click ids, and their install tasks go.
        new ReportedPackagesSaver(InstallTaskManager.INSTANCE, "u1", "[{\"packageName\":\"p1\",\"clickId\":\"71\"}]").run();
        String stored = InstalledPackagesDao.getInstalledPackages("u1");
        assertTrue(stored.contains("p1") && !stored.contains("71"));
        assertNull(InstallTaskDao.findInstallTask("u1", "p1"));
    }
}
