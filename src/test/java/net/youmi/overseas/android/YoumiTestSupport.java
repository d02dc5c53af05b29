/*
 * Builds the shared set-up for the offerwall tests. start() routes RxJava's io scheduler to the
 * trampoline, starts YoumiServerStandIn, initialises the SDK and grants usage-stats access, and
 * stop() undoes the poller and the Rx hooks afterwards. The request helpers call the ApiClient
 * service directly and block on its first emission, so they return only once the reply has been
 * handled. settle() drains the SDK's executors and the main looper, and a test must call it after
 * any action that hands work to them before it reads the results.
 */
package net.youmi.overseas.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Process;

import app.install.AppRunTimeReporter;
import app.install.InstallTaskManager;
import app.monitor.ForegroundPoller;
import app.usage.AsyncExecutor;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import net.youmi.overseas.android.mvp.model.TaskDetailEntity;

import network.ApiClient;

import org.robolectric.RuntimeEnvironment;

import request.RequestParams;

import sdk.SdkInfo;

/** Set-up shared by the offerwall tests: the server stand-in, the SDK and a registered user. */
public final class YoumiTestSupport {

    /** Starts the server stand-in and the SDK; requests run on the calling thread. */
    public static Application start() {
        // With the io scheduler replaced by the trampoline, work subscribed on io runs inline on
        // the calling thread, so blockingFirst never waits on another thread;
        // RxJavaPlugins.reset() in stop() removes the handler.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        YoumiServerStandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        YoumiOffersWallSdk.init(app, "app-test");
        // Marks the usage-stats op as allowed for this app's uid so the usage-access check passes;
        // the detail test sets MODE_IGNORED afterwards to cover the denied path.
        shadowOf((AppOpsManager) app.getSystemService("appops"))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        return app;
    }

    public static void stop() {
        // ForegroundPoller.instance is a single shared object, so it is stopped here to keep one
        // test's poller out of the next; reset also clears the computation handler that the detail
        // test installs.
        ForegroundPoller.instance.stop();
        RxJavaPlugins.reset();
    }

    /** Registers a new user with the server, as the wall does, and loads the wall's settings. */
    public static String register(String userName) throws Exception {
        SdkInfo.getInstance().userName = userName;
        HashMap<String, String> params = new HashMap<>();
        params.put("user_name", userName);
        // The register reply's data goes to onRegistered, and only after that is the config
        // fetched and set; settle then lets any work those two calls queued finish before userId
        // is read on the last line.
        YoumiOffersWallSdk.onRegistered(ApiClient.getService().register(RequestParams.build(params)).blockingFirst().getData());
        SdkInfo.getInstance().setConfig(ApiClient.getService().getConfig(RequestParams.build(new HashMap<>())).blockingFirst().getData());
        settle();
        return SdkInfo.getInstance().userId;
    }

    /** Starts a step on the server, as the detail screen's button does. */
    public static void startStep(long oid, long stepId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("oid", String.valueOf(oid));
        params.put("step_id", String.valueOf(stepId));
        ApiClient.getService().startTaskStep(RequestParams.build(params)).blockingFirst();
    }

    /** The record status of a task's step for the current user, as the server reports it. */
    public static int stepStatus(long oid, int index) {
        HashMap<String, String> params = new HashMap<>();
        params.put("oid", String.valueOf(oid));
        TaskDetailEntity detail = ApiClient.getService().getTaskDetail(RequestParams.build(params)).blockingFirst().getData();
        // index is the step's position in the detail's step list, so an index past its end throws
        // IndexOutOfBoundsException.
        return detail.getTaskStepList().get(index).getRecordStatus();
    }

    /** Installs a non-system app with a launcher activity. */
    public static void installApp(String packageName) {
        // No system flags are set on the ApplicationInfo, which keeps the package non-system; the
        // launcher filter added below makes a launch intent for packageName resolve to packageName
        // + ".Main".
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".Main");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** Lets the SDK's queues and the main thread finish what they were given. */
    public static void settle() throws Exception {
        // Each empty task's get() returns only after that executor reaches it. Four rounds of
        // executors and then the looper let work that one queue hands to another run too, e.g. a
        // main-thread callback that submits to InstallTaskManager is drained on the next pass. A
        // chain longer than four hops would be left unfinished.
        for (int i = 0; i < 4; i++) {
            AsyncExecutor.instance.executor.submit(() -> { }).get();
            AppRunTimeReporter.instance.executor.submit(() -> { }).get();
            InstallTaskManager.INSTANCE.executor.submit(() -> { }).get();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
