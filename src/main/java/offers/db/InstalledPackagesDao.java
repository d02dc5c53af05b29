/*
 * Looks up the stored packages string for a user in the installed-packages table. It returns the
 * value from the first matching row, or null when no row matches or the query fails. The cursor is
 * closed and the database released in every case.
 */
package offers.db;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import unnamed.DatabaseManager;

public final class InstalledPackagesDao {

	@SuppressLint({ "Range" })
	public static String getInstalledPackages(String userId) {
		String packages = null;
		SQLiteDatabase mDatabase = DatabaseManager.getInstance()
				.getReadableDatabase();
		Cursor cursor = null;
		try {
			cursor = mDatabase.query("youmi_installed_packages",
					new String[] { "packages" }, "userId=?",
					new String[] { userId }, null, null, null);
			if (cursor.moveToFirst()) {
				packages = cursor.getString(cursor
						.getColumnIndex("packages"));
			}
		} catch (Exception e) {
			Log.e("youmiOffersWall", "k.c", e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
			DatabaseManager.getInstance().release();
		}
		return packages;
	}
}
