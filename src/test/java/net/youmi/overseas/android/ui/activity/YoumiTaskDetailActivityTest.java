/*
 * Tests YoumiTaskDetailActivity against the tasks YoumiServerStandIn serves. Task 101 has a web
 * step, 201 an install step, 202 an experience step, and 999 is unknown. Each test registers
 * first, then open() starts the screen with the oid and settles so the detail and its step list
 * are loaded before the step button is clicked. Covered: the web step in the app's own screen or
 * in the browser, the countdown after it, the install step to the store, the experience step that
 * launches an app and starts ForegroundPoller, and the request for usage access.
 */
package net.youmi.overseas.android.ui.activity;

import static net.youmi.overseas.android.YoumiTestSupport.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import app.monitor.ForegroundPoller;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.YoumiTestSupport;
import net.youmi.overseas.android.base.YoumiWebActivity;

import offers.db.InstallTaskDao;
import offers.db.RunningTimeDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import sdk.SdkInfo;

import unnamed.AppRunTimeRecord;
import unnamed.InstallTaskInfo;

import youmi.dialog.ToastDialog;

@RunWith(RobolectricTestRunner.class)
public class YoumiTaskDetailActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = YoumiTestSupport.start();
    }

    @After
    public void tearDown() {
        YoumiTestSupport.stop();
    }

    private ActivityController<YoumiTaskDetailActivity> open(long oid) throws Exception {
        // oid is passed as a long extra, so callers give a long even for small ids such as 101.
        Intent intent = new Intent(app, YoumiTaskDetailActivity.class).putExtra("oid", oid);
        ActivityController<YoumiTaskDetailActivity> controller =
                Robolectric.buildActivity(YoumiTaskDetailActivity.class, intent).setup();
        settle();
        return controller;
    }

    @Test
    public void webStepOpensWebScreenThenCountsDownAndGoesBackWithResult() throws Exception {
        YoumiTestSupport.register("detail-web");
        // The computation scheduler is replaced before the screen opens, so its countdown ticks
        // only when this clock is advanced; stop() resets the handler.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        ActivityController<YoumiTaskDetailActivity> controller = open(101);
        YoumiTaskDetailActivity detail = controller.get();
        assertEquals(1, detail.stepAdapter.getItemCount());
        assertEquals("Earn 20coins", detail.tvDoTask.getText().toString());

        detail.tvDoTask.performClick();
        settle();
        Intent web = shadowOf(detail).getNextStartedActivity();
        assertEquals(YoumiWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://offers.example.com/task/101", web.getStringExtra("url"));

        // Back on the detail: the step is ongoing and clickable again after its 5 s interval.
        controller.pause().resume();
        settle();
        assertEquals(1, detail.taskDetail.getTaskStepList().get(0).getRecordStatus());
        // After one tick the button reads 00:00:05 and is disabled. Five more ticks, six seconds
        // in all, re-enable it and restore "Earn 20coins".
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Available again in 00:00:05", detail.tvDoTask.getText().toString());
        assertFalse(detail.tvDoTask.isEnabled());
        for (int i = 0; i < 5; i++) {
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(detail.tvDoTask.isEnabled());
        assertEquals("Earn 20coins", detail.tvDoTask.getText().toString());

        // The back button finishes the screen with RESULT_OK for the wall that started it.
        detail.findViewById(R.id.fl_back).performClick();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void webStepOpensTheBrowserWhenTheWallSaysSo() throws Exception {
        YoumiTestSupport.register("detail-browser");
        // This is set after register, which loads the wall's settings. With it set, the web step
        // starts an ACTION_VIEW intent with the task link instead of YoumiWebActivity.
        SdkInfo.getInstance().openInBrowser = true;
        YoumiTaskDetailActivity detail = open(101).get();

        detail.tvDoTask.performClick();
        settle();
        Intent browser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://offers.example.com/task/101", browser.getDataString());
    }

    @Test
    public void installStepOpensStoreAndSavesInstallTask() throws Exception {
        String userId = YoumiTestSupport.register("detail-install");
        YoumiTaskDetailActivity detail = open(201).get();

        detail.tvDoTask.performClick();
        settle();
        // The install step opens the store's market link for the package and saves an install task
        // with report id "2011" and task 201. The server step moves to status 1, started.
        assertEquals("market://details?id=com.example.wordgarden", shadowOf(detail).getNextStartedActivity().getDataString());
        InstallTaskInfo task = InstallTaskDao.findInstallTask(userId, "com.example.wordgarden");
        assertEquals("2011", task.reportId);
        assertEquals(201L, task.taskId);
        assertEquals(1, YoumiTestSupport.stepStatus(201, 0));
    }

    @Test
    public void experienceStepOpensAppSavesRunTimeAndStartsPoller() throws Exception {
        String userId = YoumiTestSupport.register("detail-experience");
        // Installing the app first gives it a launch intent the experience step can resolve.
        YoumiTestSupport.installApp("com.example.pocketreader");
        YoumiTaskDetailActivity detail = open(202).get();

        detail.tvDoTask.performClick();
        settle();
        assertEquals("com.example.pocketreader", shadowOf(detail).getNextStartedActivity().getComponent().getPackageName());
        AppRunTimeRecord record = RunningTimeDao.findRunningTime(userId, "com.example.pocketreader");
        // Target time is 10000 and run time is still 0 because nothing has been counted yet; the
        // running flag shows the step started the shared poller.
        assertEquals(10000L, record.targetTime);
        assertEquals(0L, record.ranTime);
        assertTrue(ForegroundPoller.instance.running);
    }

    @Test
    public void experienceStepWithoutUsageAccessAsksForIt() throws Exception {
        YoumiTestSupport.register("detail-permission");
        // This overrides the MODE_ALLOWED that start() set. The click then shows ToastDialog with
        // the permission tips instead of launching anything.
        shadowOf((AppOpsManager) app.getSystemService("appops"))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        YoumiTaskDetailActivity detail = open(202).get();

        detail.tvDoTask.performClick();
        ToastDialog tips = (ToastDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.task_detail_request_permissions_tips), tips.tips.getText().toString());
        tips.dismiss();
        // The usage-access settings intent is read only after the looper runs following the
        // dismiss; the step stays at status 0 because it was never started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(detail).getNextStartedActivity().getAction());
        assertEquals(0, YoumiTestSupport.stepStatus(202, 0));
    }

    @Test
    public void unknownTaskClosesTheScreen() throws Exception {
        YoumiTestSupport.register("detail-unknown");
        // The server has no task 999, so the screen finishes itself once the detail request has
        // settled.
        YoumiTaskDetailActivity detail = open(999).get();
        assertTrue(detail.isFinishing());
    }
}
