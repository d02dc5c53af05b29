/*
 * Deletes the stored run-time row for one user and package, which is the step queued after the
 * server accepts a report. Errors from the delete are logged inside, and the outer handler catches
 * any error from opening the database.
 */
package app.install;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import unnamed.DatabaseManager;

public final class AppRunTimeRecordDeleter implements Runnable {

    public final String userId;
    public final String packageName;

    public AppRunTimeRecordDeleter(String userId, String packageName) {
        this.userId = userId;
        this.packageName = packageName;
    }

    @Override
    public void run()  {
        try {
            SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
            try {
                // Both conditions must match; if no row matches, nothing is deleted.
                database.delete("youmi_app_running_time", "userId=? and packageName=?",
                        new String[]{userId, packageName});
            } catch (Exception e1) {
                Log.e("youmiOffersWall", "k.a", e1);
            } finally {
                DatabaseManager.getInstance().closeDatabase();
            }
        } catch (Exception e) {
            Log.e("youmiOffersWall", "Delete app run time record throw exception.", e);
        }
    }
}
