/*
 * Reads and updates rows of the install-task table, where each row is identified by a user id and
 * a package name. Each method takes a database from the DatabaseManager singleton and calls its
 * release in a finally block, so release runs on every path, including a failed query. Errors are
 * logged and swallowed rather than thrown.
 */
package offers.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import unnamed.DatabaseManager;
import unnamed.InstallTaskInfo;

public final class InstallTaskDao {

	/**
	 * This changes only a row that already exists. userId and packageName select the row and are
	 * not written themselves, so if no row matches, nothing is inserted and the call has no
	 * effect.
	 */
	public static void updateInstallTask(InstallTaskInfo task) {
		SQLiteDatabase mDatabase = DatabaseManager.getInstance()
				.getWritableDatabase();
		try {
			ContentValues values = new ContentValues();

			values.put("reportId", task.reportId);
			values.put("taskId", task.taskId);
			values.put("adId", task.adId);
			values.put("stepId", task.stepId);
			values.put("step", task.step);
			mDatabase.update(
					"youmi_install_task_info",
					values,
					"userId=? and packageName=?",
					new String[] { task.userId, task.packageName });
		} catch (Exception e) {
			Log.e("youmiOffersWall", "k.b", e);
		} finally {
			DatabaseManager.getInstance().release();
		}
	}

	@SuppressLint("Range")
	public static InstallTaskInfo findInstallTask(String userId,
			String packageName) {
		// Empty or null ids return null before the database is opened, so no release is needed on
		// this path.
		if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(packageName)) {
			return null;
		}
		InstallTaskInfo localModel = null;
		SQLiteDatabase mDatabase = DatabaseManager.getInstance()
				.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = mDatabase.query("youmi_install_task_info", null,
					"userId=? and packageName=?", new String[] { userId,
							packageName }, null, null, null);
			// Only the first matching row is read. Null is returned when no row matches or when
			// the query throws.
			if (cursor.moveToFirst()) {
				localModel = new InstallTaskInfo();
				localModel.userId = userId;
				localModel.packageName = packageName;
				localModel.reportId = cursor.getString(cursor
						.getColumnIndex("reportId"));
				localModel.taskId = cursor.getLong(cursor
						.getColumnIndex("taskId"));
				localModel.adId = cursor.getLong(cursor
						.getColumnIndex("adId"));
				localModel.stepId = cursor.getLong(cursor
						.getColumnIndex("stepId"));
				localModel.step = cursor.getInt(cursor
						.getColumnIndex("step"));
			}
		} catch (Exception e) {
			Log.e("youmiOffersWall", "k.b", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			DatabaseManager.getInstance().release();
		}
		return localModel;
	}
}
