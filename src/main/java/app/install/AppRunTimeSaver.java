/*
 * Saves the run-time tracking row for a user and package, then starts the foreground poller. It
 * updates the row the data access layer finds, or inserts a new one if there is none. It is queued
 * by AppRunTimeReporter.saveAppRunTime on that class's single-thread executor. ranTime and adId
 * are set to zero, so each save restarts counting toward the new target.
 */
package app.install;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.listeners.LogMessageBuilder;
import app.monitor.ForegroundPoller;
import unnamed.AppRunTimeRecord;
import unnamed.DatabaseManager;
import offers.db.RunningTimeDao;

public final class AppRunTimeSaver implements Runnable {

    public final String userId;
    public final String packageName;
    public final long ranTime;
    public final long targetTime;
    public final String reportId;
    public final long taskId;
    public final long adId;
    public final long stepId;
    public final int step;

    public AppRunTimeSaver(String userId, String packageName, long targetTime, String reportId, long taskId, long stepId, int step) {
        this.userId = userId;
        this.packageName = packageName;
        this.ranTime = 0;
        this.targetTime = targetTime;
        this.reportId = reportId;
        this.taskId = taskId;
        this.adId = 0;
        this.stepId = stepId;
        this.step = step;
    }

    @Override
    public void run() {
        try {
            // An exception from the lookup or the update jumps to the outer handler, so the poller
            // is not started.
            AppRunTimeRecord record = RunningTimeDao.findRunningTime(userId, packageName);
            if (record != null) {
                // Writing a ranTime of zero over an existing record discards time already counted,
                // so a package reused for a new task starts from nothing.
                record.ranTime = ranTime;
                record.targetTime = targetTime;
                record.reportId = reportId;
                record.taskId = taskId;
                record.adId = adId;
                record.stepId = stepId;
                record.step = step;
                RunningTimeDao.updateRunningTime(record);
            } else {
                // The finally block closes the shared handle on every exit from the insert, which
                // keeps open and close calls paired.
                SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
                try {
                    ContentValues values = new ContentValues();
                    values.put("userId", userId);
                    values.put("packageName", packageName);
                    values.put("ranTime", ranTime);
                    values.put("targetTime", targetTime);
                    values.put("reportId", reportId);
                    values.put("taskId", taskId);
                    values.put("adId", adId);
                    values.put("stepId", stepId);
                    values.put("step", step);
                    // A failed insert is logged here and does not stop the poller from starting
                    // below.
                    database.insert("youmi_app_running_time", null, values);
                } catch (Exception e1) {
                    Log.e("youmiOffersWall", "k.a", e1);
                } finally {
                    DatabaseManager.getInstance().closeDatabase();
                }
            }
            // Start foreground scanning.
            ForegroundPoller.instance.start();
        } catch (Exception e) {
            Log.e("youmiOffersWall", LogMessageBuilder.of("Save app run time task throw exception: ")
                   .append(userId).append(", ").append(packageName).toString(), e);
        }
    }
}
