/*
 * Saves a stored-intent row for a user and package, inserting when none exists and otherwise
 * updating the found record. The fields written are the fixed defaults set in the constructor. An
 * update therefore replaces any stored intent, report id, ad, task and step ids with those
 * defaults. Any exception from the lookup or update is logged, not thrown.
 */
package app.usage;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import offers.db.PackageIntentDao;

import unnamed.DatabaseManager;
import unnamed.PackageIntent;

public final class SaveIntentTask implements Runnable {

	public final String userId;

	public final String packageName;

	public final String intent;
	public final String reportId;
	public final long adId;
	public final long taskId;
	public final long stepId;
	public final int step;

	/**
	 * Only the user id and package name come from the caller.
	 */
	public SaveIntentTask(String id, String packageName) {
		this.userId = id;
		this.packageName = packageName;
		this.intent = "";
		this.reportId = "";
		this.taskId = 0L;
		this.adId = 0L;
		this.stepId = 0L;
		this.step = 0;
	}

	@Override
	public final void run() {
		try {
			PackageIntent pi = PackageIntentDao.findPackageIntent(this.userId, this.packageName);
			// Lookup and insert are two separate steps, not one atomic write.
			if (pi == null) {
				SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
				try {
					ContentValues values = new ContentValues();
					values.put("userId", this.userId);
					values.put("packageName", this.packageName);
					values.put("intent", this.intent);
					values.put("reportId", this.reportId);
					values.put("taskId", this.taskId);
					values.put("adId", this.adId);
					values.put("stepId", this.stepId);
					values.put("step", this.step);
					database.insert("youmi_package_intent", null, values);
				} catch (Exception e) {
					Log.e("youmiOffersWall", "k.d", e);
				} finally {
					// The insert has its own finally, so the database opened here is closed even
					// if the insert throws.
					DatabaseManager.getInstance().closeDatabase();
				}
			} else {
				pi.intent = this.intent;
				pi.reportId = this.reportId;
				pi.taskId = this.taskId;
				pi.adId = this.adId;
				pi.stepId = this.stepId;
				pi.step = this.step;
				// Only this branch's exceptions reach the outer catch; insert errors are caught
				// above.
				PackageIntentDao.updatePackageIntent(pi);
			}

		} catch (Exception e) {
			Log.e("youmiOffersWall", "Save package and intent throw exception.", e);
		}

	}
}
