/*
 * Keeps records keyed by user and package in the app-running-time table, each holding ranTime and
 * targetTime values plus report, task, ad and step ids. The readers count a user's rows, list
 * every row, list one user's package names, or fetch one row by user and package. The single
 * writer rewrites the non-key columns of an existing row. Every method takes a database from
 * DatabaseManager and releases it in finally, closing any cursor first. Exceptions are logged
 * instead of thrown, so callers get 0, null, or an empty or partial list on failure.
 */
package offers.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;

import unnamed.AppRunTimeRecord;
import unnamed.DatabaseManager;

public final class RunningTimeDao {

	public static int countRunningTimes(String userId) {
		// An empty or null userId gives 0 without touching the database.
		if (TextUtils.isEmpty(userId)) {
			return 0;
		}
		int count = 0;
		SQLiteDatabase mDatabase = DatabaseManager.getInstance()
				.getReadableDatabase();
		Cursor cursor = null;
		try {
			// count(*) with no grouping yields exactly one row, so moveToFirst succeeds and column
			// 0 holds the count. For example, a user with three packages gives 3.
			cursor = mDatabase.query("youmi_app_running_time",
					new String[] { "count(*)" }, "userId=?",
					new String[] { userId }, null, null, null);
			if (cursor.moveToFirst()) {
				count = cursor.getInt(0);
			}
		} catch (Exception e) {
			Log.e("youmiOffersWall", "k.a", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			DatabaseManager.getInstance().release();
		}
		return count;
	}

	@SuppressLint({ "Range" })
	public static ArrayList<AppRunTimeRecord> getAllRunningTimes() {
		ArrayList<AppRunTimeRecord> localArrayList = new ArrayList<>();
		SQLiteDatabase mDatabase = DatabaseManager.getInstance()
				.getReadableDatabase();
		Cursor cursor = null;
		try {
			// There is no selection, so rows for every user come back, and userId is read from
			// each row rather than passed in.
			cursor = mDatabase.query("youmi_app_running_time", null, null, null,
					null, null, null);
			// Starting from before the first row, moveToNext visits each row in turn. If an
			// exception occurs partway through, the records already added are still returned.
			while (cursor.moveToNext()) {
				AppRunTimeRecord localModel = new AppRunTimeRecord();
				localModel.userId = cursor.getString(cursor
						.getColumnIndex("userId"));
				localModel.packageName = cursor.getString(cursor
						.getColumnIndex("packageName"));
				localModel.ranTime = cursor.getLong(cursor
						.getColumnIndex("ranTime"));
				localModel.targetTime = cursor.getLong(cursor
						.getColumnIndex("targetTime"));
				localModel.reportId = cursor.getString(cursor
						.getColumnIndex("reportId"));
				localModel.taskId = cursor.getLong(cursor
						.getColumnIndex("taskId"));
				localModel.adId = cursor.getLong(cursor
						.getColumnIndex("adId"));
				localModel.stepId = cursor
						.getLong(cursor.getColumnIndex("stepId"));
				localModel.step = cursor
						.getInt(cursor.getColumnIndex("step"));
				localArrayList.add(localModel);
			}
		} catch (Exception e) {
			Log.e("youmiOffersWall", "k.a", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			DatabaseManager.getInstance().release();
		}
		return localArrayList;
	}

	/**
	 * userId and packageName select the row and are not updated. If no row matches, nothing is
	 * changed and no row is inserted.
	 */
	public static void updateRunningTime(AppRunTimeRecord record) {
		SQLiteDatabase mDatabase = DatabaseManager.getInstance()
				.getWritableDatabase();

		try {

			ContentValues values = new ContentValues();

			values.put("ranTime", record.ranTime);
			values.put("targetTime",
					record.targetTime);
			values.put("reportId",
					record.reportId);
			values.put("taskId", record.taskId);
			values.put("adId", record.adId);
			values.put("stepId", record.stepId);
			values.put("step", record.step);
			mDatabase.update(
					"youmi_app_running_time",
					values,
					"userId=? and packageName=?",
					new String[] { record.userId,
							record.packageName });

		} catch (Exception e) {
			Log.e("youmiOffersWall", "k.a", e);
		} finally {
			DatabaseManager.getInstance().release();
		}
	}

	@SuppressLint({ "Range" })
	public static AppRunTimeRecord findRunningTime(String userId,
			String packageName) {
		// Both ids are required; otherwise null is returned with no database access.
		if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(packageName)) {
			return null;
		}
		AppRunTimeRecord localModel = null;
		SQLiteDatabase mDatabase = DatabaseManager.getInstance()
				.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = mDatabase.query("youmi_app_running_time", null,
					"userId=? and packageName=?", new String[] { userId,
							packageName }, null, null, null);
			// Only the first matching row is used. Null comes back when no row matches or the
			// query fails.
			if (cursor.moveToFirst()) {
				localModel = new AppRunTimeRecord();
				localModel.userId = userId;
				localModel.packageName = packageName;
				localModel.ranTime = cursor.getLong(cursor
						.getColumnIndex("ranTime"));
				localModel.targetTime = cursor.getLong(cursor
						.getColumnIndex("targetTime"));
				localModel.reportId = cursor.getString(cursor
						.getColumnIndex("reportId"));
				localModel.taskId = cursor.getLong(cursor
						.getColumnIndex("taskId"));
				localModel.adId = cursor.getLong(cursor
						.getColumnIndex("adId"));
				localModel.stepId = cursor
						.getLong(cursor.getColumnIndex("stepId"));
				localModel.step = cursor
						.getInt(cursor.getColumnIndex("step"));
			}
		} catch (Exception e) {
			Log.e("youmiOffersWall", "k.a", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			DatabaseManager.getInstance().release();
		}
		return localModel;
	}

	@SuppressLint({ "Range" })
	public static ArrayList<AppRunTimeRecord> getRunningTimesByUser(String userId) {
		ArrayList<AppRunTimeRecord> localArrayList = new ArrayList<>();
		if (TextUtils.isEmpty(userId)) {
			return localArrayList;
		}
		SQLiteDatabase mDatabase = DatabaseManager.getInstance()
				.getReadableDatabase();
		Cursor cursor = null;
		try {
			// All columns are fetched but only packageName is read, so the returned records carry
			// just userId and packageName. Their other fields are not set here.
			cursor = mDatabase.query("youmi_app_running_time", null,
					"userId=?", new String[] { userId }, null, null, null);
			while (cursor.moveToNext()) {
				AppRunTimeRecord localModel = new AppRunTimeRecord();
				localModel.userId = userId;
				localModel.packageName = cursor.getString(cursor
						.getColumnIndex("packageName"));
				localArrayList.add(localModel);
			}
		} catch (Exception e) {
			Log.e("youmiOffersWall", "k.a", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			DatabaseManager.getInstance().release();
		}
		return localArrayList;
	}
}
