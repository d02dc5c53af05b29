/*
 * Reacts to the package broadcasts registered in init. On an install it queues an OpenAppTask. On
 * the install manager's executor it then looks up the saved install task for the current user and
 * package, and reports its step when the task has a report id. On a removal that is not part of an
 * update, it queues a DeletePackageTask and an UninstalledPackageRemover. The database work is
 * handed to executors because onReceive runs on the main thread.
 */
package net.youmi.overseas.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import app.install.InstallTaskManager;
import app.install.UninstalledPackageRemover;
import app.usage.AsyncExecutor;
import app.usage.DeletePackageTask;
import app.usage.OpenAppTask;

import net.youmi.overseas.android.YoumiOffersWallSdk;

import offers.db.InstallTaskDao;

import sdk.SdkInfo;

import unnamed.InstallTaskInfo;

/**
 * Package installs and removals. An installed app of a started step is opened and its install step
 * reported; a removed app's saved rows are dropped. Does nothing before the SDK was started.
 */
public final class PackageChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The data URI has the form package:name, so its scheme-specific part is the package name.
        // A missing URI gives null, and the method returns early.
        String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
        if (TextUtils.isEmpty(packageName) || YoumiOffersWallSdk.getInstance() == null) {
            return;
        }
        // Read once, so both queued tasks use the same user id even if SdkInfo changes before they
        // run.
        String userId = SdkInfo.getInstance().userId;
        InstallTaskManager manager = InstallTaskManager.INSTANCE;
        if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
            AsyncExecutor.instance.executor.execute(new OpenAppTask(userId, packageName));
            manager.executor.execute(() -> {
                InstallTaskInfo task = InstallTaskDao.findInstallTask(userId, packageName);
                // Only install steps carry a step id; run-time steps wait for their poller.
                if (task != null && !TextUtils.isEmpty(task.reportId)) {
                    manager.reportStep(task);
                }
            });
        } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())
                && !intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
            AsyncExecutor.instance.executor.execute(new DeletePackageTask(packageName));
            manager.executor.execute(new UninstalledPackageRemover(manager, packageName));
        }
    }
}
