/*
 * Reads and updates rows of the package-intent table, where each row is identified by a user id
 * and a package name. A row holds an intent string plus report, task, ad and step fields. Both
 * methods take the database from the DatabaseManager singleton and release it in finally, and
 * exceptions are only logged.
 */
package offers.db;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import unnamed.DatabaseManager;
import unnamed.PackageIntent;

public final class PackageIntentDao {
	
	@SuppressLint("Range")
	public static PackageIntent findPackageIntent(String userId,
			String packageName) {
		// Without both ids the lookup is skipped and null is returned. This happens before any
		// database handle is taken, so no release is needed.
		if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(packageName)) {
			return null;
		}
		PackageIntent localModel = null;
		SQLiteDatabase mDatabase = DatabaseManager.getInstance()
				.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = mDatabase.query("youmi_package_intent", null,
					"userId=? and packageName=?", new String[] { userId,
							packageName }, null, null, null);
			// The key fields are copied from the arguments, not from the row, and only the first
			// match is used.
			if (cursor.moveToFirst()) {
				localModel = new PackageIntent();
				localModel.userId = userId;
				localModel.packageName = packageName;
				localModel.intent = cursor.getString(cursor
						.getColumnIndex("intent"));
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
			Log.e("youmiOffersWall", "k.d", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			DatabaseManager.getInstance().release();
		}
		return localModel;
	}

	/**
	 * The where clause uses the object's userId and packageName, which are never written. A
	 * missing row is not created, so in that case the update changes zero rows.
	 */
	public static void updatePackageIntent(PackageIntent packageIntent) {
		SQLiteDatabase mDatabase = DatabaseManager.getInstance()
				.getWritableDatabase();
		try {
			ContentValues values = new ContentValues();
			values.put("intent", packageIntent.intent);
			values.put("reportId", packageIntent.reportId);
			values.put("taskId", packageIntent.taskId);
			values.put("adId", packageIntent.adId);
			values.put("stepId", packageIntent.stepId);
			values.put("step", packageIntent.step);
			mDatabase.update(
					"youmi_package_intent",
					values,
					"userId=? and packageName=?",
					new String[] { packageIntent.userId, packageIntent.packageName });
		} catch (Exception e) {
			Log.e("youmiOffersWall", "k.d", e);
		} finally {
			DatabaseManager.getInstance().release();
		}
	}
}
