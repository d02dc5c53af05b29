/*
 * Saves packages that were just reported to the user's stored package list.
 * InstallTaskManager.deleteTasks is given the packages and returns JSON, and that JSON is what
 * gets saved. If no list is stored, a new row is inserted; otherwise the stored and new lists are
 * parsed, joined and written back. An empty result from deleteTasks ends the run without writing
 * anything.
 */
package app.install;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import app.report.ClickRecord;
import unnamed.DatabaseManager;
import offers.db.InstalledPackagesDao;

import java.util.ArrayList;

public final class ReportedPackagesSaver implements Runnable {
    public final InstallTaskManager reporter;
    
    public final String userId;
    
    public final String packages;
    
    public ReportedPackagesSaver(InstallTaskManager reporter, String userId, String packages) {
        this.reporter = reporter;
        this.userId = userId;
        this.packages = packages;
    }
    
    @Override
    public void run() {
        try {
            // The returned string, not the packages field, is what gets saved, and it is parsed as
            // a list of ClickRecord.
            String filePackages = reporter.deleteTasks(userId, packages);
            if (TextUtils.isEmpty(filePackages)) {
                return;
            }
            String packageNamesInFile = InstalledPackagesDao.getInstalledPackages(userId);
            if (TextUtils.isEmpty(packageNamesInFile)) {
                // No packages saved yet. Save the new packages.
                SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
                try {
                    ContentValues values = new ContentValues();
                    values.put("userId", userId);
                    values.put("packages", filePackages);
                    // A new row pairs the user id with the JSON exactly as deleteTasks returned
                    // it.
                    database.insert("youmi_installed_packages", null, values);
                } catch (Exception e1) {
                    Log.e("youmiOffersWall", "k.c", e1);
                } finally {
                    DatabaseManager.getInstance().closeDatabase();
                }
            } else {
                // Merge new packages into the saved packages.
                ArrayList<ClickRecord> packageInfos = reporter.gson.fromJson(
                        packageNamesInFile, new ExistingPackagesListType().getType());
                // addAll appends without comparing names, so a package that is already stored and
                // reported again appears twice. For example, two stored entries plus two new
                // entries give four.
                packageInfos.addAll((ArrayList<ClickRecord>) reporter.gson.fromJson(filePackages,
                        new NewPackagesListType().getType()));
                // Save all packages.
                String allPackages = reporter.gson.toJson(packageInfos);
                SQLiteDatabase database = DatabaseManager.getInstance().openDatabase();
                try {
                    ContentValues values = new ContentValues();
                    values.put("packages", allPackages);
                    // The update matches on userId alone, so it replaces the whole stored list for
                    // that user.
                    database.update("youmi_installed_packages", values, "userId=?", new String[]{userId});
                } catch (Exception e1) {
                    Log.e("youmiOffersWall", "k.c", e1);
                } finally {
                    DatabaseManager.getInstance().closeDatabase();
                }
            }
        } catch (Exception e) {
            Log.e("youmiOffersWall", "Save reported packages throw exception.", e);
        }
    }
}
