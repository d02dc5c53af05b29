/*
 * Opens the app stored for a user and package, then removes that stored row, so each row drives at
 * most one launch. Nothing happens when no row exists or its package name is empty. After a
 * launch, it starts the foreground poller if the package has a run-time record and is installed.
 * The row is deleted even when the launch throws.
 */
package app.usage;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import app.listeners.LogMessageBuilder;
import app.monitor.ForegroundPoller;

import net.youmi.overseas.android.YoumiOffersWallSdk;
import net.youmi.overseas.android.utils.AppLauncher;

import offers.db.PackageIntentDao;
import offers.db.RunningTimeDao;

import unnamed.DatabaseManager;
import unnamed.PackageIntent;

public final class OpenAppTask implements Runnable {

    public final String userId;

    public final String packageName;

    public OpenAppTask(String userId, String packageName) {
        this.userId = userId;
        this.packageName = packageName;
    }

    @Override
    public final void run() {
        PackageIntent pi = PackageIntentDao.findPackageIntent(this.userId, this.packageName);
        if (pi != null) {
            if (!TextUtils.isEmpty(pi.packageName)) {
                try {
                    AppLauncher.openApp(YoumiOffersWallSdk.getInstance(), pi.packageName);
                    // 有运行时长任务且应用已安装时开始轮询前台应用
                    if (RunningTimeDao.findRunningTime(this.userId, this.packageName) != null && AppLauncher.isAppInstalled(YoumiOffersWallSdk.getInstance(), this.packageName)) {
						// Separate try, so a poller failure is logged on its own and does not
						// count as a failed launch.
						try {
							ForegroundPoller.instance.start();
						}catch (Exception e) {
							Log.e("youmiOffersWall",e.getMessage());
						}
                    }
                } catch (Exception e) {
                    Log.e("youmiOffersWall", LogMessageBuilder.of("Open app by intent fail: ").append(this.userId).append(", ").append(this.packageName).toString(), e);
                }

                // Runs after the launch attempt whether or not it succeeded.
                SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
                try {
                    database.delete("youmi_package_intent", "userId=? and packageName=?", new String[]{this.userId, this.packageName});
                } catch (Exception e) {
                    Log.e("youmiOffersWall", "k.d", e);
                } finally {
                    DatabaseManager.getInstance().closeDatabase();
                }
            }
        }

    }
}
