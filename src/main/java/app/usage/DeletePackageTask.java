/*
 * Deletes every youmi_package_intent row for one package name, whatever its user id.
 */
package app.usage;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import unnamed.DatabaseManager;

public final class DeletePackageTask implements Runnable {
	
	public final String packageName;

	public DeletePackageTask(String packageName) {
		this.packageName = packageName;
	}
	
	@Override
	public final void run() {
		SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
		try {
			database.delete("youmi_package_intent", "packageName=?", new String[]{this.packageName});
		} catch (Exception e) {
			Log.e("youmiOffersWall", "k.d", e);
		} finally {
			// Closing in finally balances the open even when the delete throws.
			DatabaseManager.getInstance().closeDatabase();
		}
	}
}
