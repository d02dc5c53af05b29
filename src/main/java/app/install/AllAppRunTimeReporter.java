/*
 * Scans every stored run-time record and sends a report for each one whose run time has reached
 * its target, leaving unfinished records in storage. Nothing is read when the app key is empty.
 * Reports go through AppRunTimeReporter.reportAppRunTime, whose callback deletes the record once
 * the server accepts it.
 */
package app.install;

import android.text.TextUtils;
import android.util.Log;

import sdk.SdkInfo;
import unnamed.AppRunTimeRecord;
import offers.db.RunningTimeDao;

import java.util.ArrayList;

public final class AllAppRunTimeReporter implements Runnable {

    public final AppRunTimeReporter reporter;

    public AllAppRunTimeReporter(AppRunTimeReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        try {
            if (TextUtils.isEmpty(SdkInfo.getInstance().appKey)) {
                return;
            }
            ArrayList<AppRunTimeRecord> records = RunningTimeDao.getAllRunningTimes();
            for (AppRunTimeRecord record: records) {
                // Equal counts as finished: a ranTime of 5000 with a targetTime of 5000 is
                // reported.
                if (record.ranTime < record.targetTime) {
                    // Task not finished. Ignore it for now.
                } else {
                    // Task finished. Upload it to server.
                    AppRunTimeReporter.reportAppRunTime(reporter, record);
                }
            }
        } catch (Exception e) {
            Log.e("youmiOffersWall", "Report all app run time throw exception.", e);
        }
    }
}
