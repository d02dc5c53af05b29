/*
 * Reports the run time of one user and package if the stored record has reached its target. It
 * uses the same check and report call as the all-records reporter. It returns without reporting
 * when the app key is empty or no record is stored.
 */
package app.install;

import android.text.TextUtils;
import android.util.Log;

import sdk.SdkInfo;
import unnamed.AppRunTimeRecord;
import offers.db.RunningTimeDao;

public final class AppRunTimeTaskReporter implements Runnable {

    public final AppRunTimeReporter reporter;

    public final String userId;

    public final String packageName;

    public AppRunTimeTaskReporter(AppRunTimeReporter reporter, String userId, String packageName) {
        this.reporter = reporter;
        this.userId = userId;
        this.packageName = packageName;
    }

    @Override
    public void run() {
        try {
            if (TextUtils.isEmpty(SdkInfo.getInstance().appKey)) {
                return;
            }
            AppRunTimeRecord record = RunningTimeDao.findRunningTime(userId, packageName);
            if (record == null) {
                return;
            }
            // A record whose ranTime equals its targetTime counts as finished and is sent.
            if (record.ranTime < record.targetTime) {
                // Task not finished. Ignore it for now.
            } else {
                // Task finished. Upload it to server.
                AppRunTimeReporter.reportAppRunTime(reporter, record);
            }
        } catch (Exception e) {
            Log.e("youmiOffersWall", "Report app run time throw exception.", e);
        }
    }
}
