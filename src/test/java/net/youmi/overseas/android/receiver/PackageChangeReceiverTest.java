/*
 * Tests the package receiver that SDK init registers. It sends ACTION_PACKAGE_ADDED or
 * ACTION_PACKAGE_REMOVED with a package: uri for GAME and then lets the queues settle. On add,
 * with an install task and a saved intent in place and the app installed, the receiver launches
 * the app, deletes the intent row and reports the install step. On remove, it drops the package
 * from the saved package list, the install task and the intent table.
 */
package net.youmi.overseas.android.receiver;

import static net.youmi.overseas.android.YoumiTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.install.InstallTaskManager;
import app.install.ReportedPackagesSaver;
import app.usage.SaveIntentTask;

import net.youmi.overseas.android.YoumiTestSupport;

import offers.db.InstallTaskDao;
import offers.db.InstalledPackagesDao;
import offers.db.PackageIntentDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackageChangeReceiverTest {
    private static final String GAME = "com.example.wordgarden";
    private Application app;

    @Before
    public void setUp() {
        app = YoumiTestSupport.start();
    }

    @After
    public void tearDown() {
        YoumiTestSupport.stop();
    }

    private void receive(String action) throws Exception {
        // through the receiver that init registered
        app.sendBroadcast(new Intent(action, Uri.parse("package:" + GAME)));
        // The broadcast is delivered on the main looper, so the looper is idled first; the
        // receiver's queued database and network work is then drained by settle.
        shadowOf(Looper.getMainLooper()).idle();
        settle();
    }

    @Test
    public void installedAppIsOpenedAndItsInstallStepReported() throws Exception {
        String userId = YoumiTestSupport.register("receiver-added");
        // Starting the step first sets its server status to 1, so the later value of 2 shows that
        // the receiver reported the install.
        YoumiTestSupport.startStep(201, 2011);
        // The arguments are the user id, the package, report id "2011", task 201, step 2011 and 1.
        InstallTaskManager.INSTANCE.saveTask(userId, GAME, "2011", 201L, 2011L, 1);
        new SaveIntentTask(userId, GAME).run();
        YoumiTestSupport.installApp(GAME);

        receive(Intent.ACTION_PACKAGE_ADDED);
        assertEquals(GAME, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        assertNull(PackageIntentDao.findPackageIntent(userId, GAME));
        assertEquals(2, YoumiTestSupport.stepStatus(201, 0));
    }

    @Test
    public void removedAppLeavesTheSavedLists() throws Exception {
        String userId = YoumiTestSupport.register("receiver-removed");
        new ReportedPackagesSaver(InstallTaskManager.INSTANCE, userId,
                "[{\"packageName\":\"" + GAME + "\"},{\"packageName\":\"com.example.other\"}]").run();
        // ReportedPackagesSaver deletes the install tasks of the packages it stores, so the task
        // is saved after it; the assertNotNull below confirms the task survived.
        InstallTaskManager.INSTANCE.saveTask(userId, GAME, "2011", 201L, 2011L, 1);
        new SaveIntentTask(userId, GAME).run();
        settle();
        assertNotNull(InstallTaskDao.findInstallTask(userId, GAME));

        receive(Intent.ACTION_PACKAGE_REMOVED);
        assertFalse(InstalledPackagesDao.getInstalledPackages(userId).contains(GAME));
        assertNull(InstallTaskDao.findInstallTask(userId, GAME));
        assertNull(PackageIntentDao.findPackageIntent(userId, GAME));
    }
}
