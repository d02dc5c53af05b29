/*
 * Writes one run-time tracking row for a user and package. If the data access layer finds a row,
 * that row is updated; otherwise a new row is inserted with the same columns. The constructor sets
 * ranTime and adId to zero, so every save starts the count over. Errors on either path are logged
 * and swallowed, so run never throws.
 */
package app.install;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.listeners.LogMessageBuilder;
import unnamed.AppRunTimeRecord;
import unnamed.DatabaseManager;
import offers.db.RunningTimeDao;

public final class AppDataRunTimeSaver implements Runnable {

    public final String userId;
    public final String packageName;
    public final long ranTime;
    public final long targetTime;
    public final String reportId;
    public final long taskId;
    public final long adId;
    public final long stepId;
    public final int step;

    public AppDataRunTimeSaver(String userId, String packageName, long targetTime, String reportId, long taskId, long stepId, int step) {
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
            AppRunTimeRecord record = RunningTimeDao.findRunningTime(userId, packageName);
            if (record != null) {
                // Writing a ranTime of zero over an existing record discards the time already
                // counted, so the record restarts toward the new target.
                record.ranTime = ranTime;
                record.targetTime = targetTime;
                record.reportId = reportId;
                record.taskId = taskId;
                record.adId = adId;
                record.stepId = stepId;
                record.step = step;
                RunningTimeDao.updateRunningTime(record);
            } else {
                // The database handle comes from the shared manager. The finally block closes it
                // on every exit, including when insert throws, so open and close calls stay
                // paired.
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
                    // The inserted columns are the same fields that the update branch sets on a
                    // found record.
                    database.insert("youmi_app_running_time", null, values);
                } catch (Exception e1) {
                    Log.e("youmiOffersWall", "k.a", e1);
                } finally {
                    DatabaseManager.getInstance().closeDatabase();
                }
            }
        } catch (Exception e) {
            Log.e("youmiOffersWall", LogMessageBuilder.of("Save app  Data run time task throw exception: ")
                   .append(userId).append(", ").append(packageName).toString(), e);
        }
    }
}
