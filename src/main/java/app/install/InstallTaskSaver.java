/*
 * Stores the install task for a user and package, looked up by that pair. If a row is found, its
 * report id, task, ad, step id and step are replaced; otherwise a new row is inserted. adId is
 * always zero. Errors are logged with the user, package and task id.
 */
package app.install;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import app.listeners.LogMessageBuilder;
import unnamed.DatabaseManager;
import offers.db.InstallTaskDao;
import unnamed.InstallTaskInfo;

public final class InstallTaskSaver implements Runnable {

    public final String userId;
    public final String packageName;
    public final long taskId;
    public final String reportId;
    public final long adId;
    public final long stepId;
    public final int step;

    public InstallTaskSaver(String userId, String packageName, long taskId, String reportId, long stepId, int step) {
        this.userId = userId;
        this.packageName = packageName;
        this.taskId = taskId;
        this.reportId = reportId;
        this.adId = 0;
        this.stepId = stepId;
        this.step = step;
    }

    @Override
    public void run() {
        try {
            InstallTaskInfo taskInfo = InstallTaskDao.findInstallTask(userId, packageName);
            if(taskInfo != null) {
                taskInfo.reportId = reportId;
                taskInfo.taskId = taskId;
                taskInfo.adId = adId;
                taskInfo.stepId = stepId;
                taskInfo.step = step;
                // Only the task fields are set on the found record before it is passed to the
                // update.
                InstallTaskDao.updateInstallTask(taskInfo);
            } else {
                // The finally block closes the shared database handle even if the insert throws,
                // so open and close calls stay paired.
                SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
                try {
                    ContentValues values = new ContentValues();
                    values.put("userId", userId);
                    values.put("packageName", packageName);
                    values.put("reportId", reportId);
                    values.put("taskId", taskId);
                    values.put("adId", adId);
                    values.put("stepId", stepId);
                    values.put("step", step);
                    // No run-time columns are written here. Install tasks have their own table,
                    // and UninstalledPackageRemover deletes from it by user and package.
                    database.insert("youmi_install_task_info", null, values);
                } catch (Exception e1) {
                    Log.e("youmiOffersWall", "k.b", e1);
                } finally {
                    DatabaseManager.getInstance().closeDatabase();
                }
            }
        } catch (Exception e) {
            Log.e("youmiOffersWall", LogMessageBuilder.of("Save install task throw exception: ")
                   .append(userId).append(", ").append(packageName).append(", ").append(taskId).toString(), e);
        }
    }
}
