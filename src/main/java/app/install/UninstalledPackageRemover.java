/*
 * Removes one package from the current user's stored package list and deletes that user's install
 * task row for it. The list is stored as JSON; it is parsed into ClickRecord objects, filtered and
 * written back. Nothing changes when the user id is empty, no list is stored, or no stored record
 * has exactly this package name.
 */
package app.install;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import sdk.SdkInfo;
import app.listeners.LogMessageBuilder;
import app.report.ClickRecord;
import unnamed.DatabaseManager;
import offers.db.InstalledPackagesDao;

import java.util.ArrayList;

public final class UninstalledPackageRemover implements Runnable {
    public final InstallTaskManager reporter;
    
    public final String packageName;
    
    public UninstalledPackageRemover(InstallTaskManager reporter, String packageName) {
        this.reporter = reporter;
        this.packageName = packageName;
    }
    
    @Override
    public void run() {
        try {
            String userId = SdkInfo.getInstance().userId;
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            String packageNamesInFile = InstalledPackagesDao.getInstalledPackages(userId);
            if (TextUtils.isEmpty(packageNamesInFile)) {
                return;
            }
            // This is a substring test, so "com.a" is found inside "com.ab". The loop below
            // compares exact names.
            if (packageNamesInFile.indexOf(packageName) != -1) {
                ArrayList<ClickRecord> dataList = reporter.gson.fromJson(packageNamesInFile,
                        new UninstalledPackagesListType().getType());
                ClickRecord removeData = null;
                for (ClickRecord clickRecord : dataList) {
                    // Only the first record with this exact name is removed; any later duplicate
                    // stays in the list.
                    if(clickRecord.getPackageName().equals(packageName)) {
                        removeData = clickRecord;
                        break;
                    }
                }
                if(removeData != null) {
                    dataList.remove(removeData);
                    String data = reporter.gson.toJson(dataList);
                    SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
                    try {
                        ContentValues values = new ContentValues();
                        values.put("packages", data);
                        // The rewritten JSON replaces the stored list for this user.
                        database.update("youmi_installed_packages", values, "userId=?", new String[]{userId});
                    } catch (Exception e2) {
                        Log.e("youmiOffersWall", "k.c", e2);
                    } finally {
                        DatabaseManager.getInstance().closeDatabase();
                    }
                    // Delete the install task of the removed package.
                    SQLiteDatabase database1 = DatabaseManager.getInstance().openDatabase();
                    try {
                        // This is the only place here that removes an install task, and only when
                        // the package was found in the stored list.
                        database1.delete("youmi_install_task_info", "userId=? and packageName=?",
                                new String[]{userId, packageName});
                    } catch (Exception e2) {
                        Log.e("youmiOffersWall", "k.b", e2);
                    } finally {
                        DatabaseManager.getInstance().closeDatabase();
                    }
                }
            }
        } catch (Exception e) {
            Log.e("youmiOffersWall", LogMessageBuilder.of("Remove uninstalled package name throw exception: ")
                    .append(packageName).toString(), e);
        }
    }
}
