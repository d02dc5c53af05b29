/*
 * Finds installed packages that still need reporting and passes them to
 * InstallTaskManager.submitTasks. Packages come from collectInstalledTasks and are filtered
 * against the JSON list stored for the user. If no list is stored, every collected package is
 * submitted. It does nothing when the app key or user id is empty or nothing is collected.
 */
package app.install;

import android.text.TextUtils;
import android.util.Log;

import sdk.SdkInfo;
import app.report.ClickRecord;
import offers.db.InstalledPackagesDao;

import java.util.ArrayList;

public final class InstalledPackagesReporter implements Runnable {

    public final InstallTaskManager reporter;

    public InstalledPackagesReporter(InstallTaskManager reporter) {
        this.reporter = reporter;
    }

    @Override
    public void run() {
        try {
            if (TextUtils.isEmpty(SdkInfo.getInstance().appKey)) {
                return;
            }
            String userId = SdkInfo.getInstance().userId;
            if (TextUtils.isEmpty(userId)) {
                return;
            }
            // Collect all installed packages that we should report.
            ArrayList<ClickRecord> packageInfoList = reporter.collectInstalledTasks();
            if(packageInfoList == null || packageInfoList.isEmpty()) {
                return;
            }
            String filePackages = InstalledPackagesDao.getInstalledPackages(userId);
            if(!TextUtils.isEmpty(filePackages)) {
                // ReportedPackagesSaver writes this stored list after a report, so it holds
                // packages that were already reported.
                ArrayList<ClickRecord> packagesInFile = reporter.gson.fromJson(
                        filePackages, new InstalledPackagesListType().getType());
                ArrayList<ClickRecord> packagesToReport = new ArrayList<>();
                for (ClickRecord clickRecord : packageInfoList) {
                    boolean match = false;
                    for (ClickRecord fileClickRecord : packagesInFile) {
                        // A collected package is skipped only if its name is stored and its own
                        // click id is empty. A collected package with a click id is always
                        // submitted; for example, a stored package collected again with click id
                        // "x" is sent again.
                        if (clickRecord.getPackageName().equals(fileClickRecord.getPackageName())
                                    && TextUtils.isEmpty(clickRecord.getClickId())) {
                            match = true;
                            break;
                        }
                    }
                    if(!match) {
                        packagesToReport.add(clickRecord);
                    }
                }
                if(!packagesToReport.isEmpty()) {
                    reporter.submitTasks(userId, packagesToReport);
                }
            } else {
                reporter.submitTasks(userId, packageInfoList);
            }
        } catch (Exception e) {
            Log.e("youmiOffersWall", "Report all installed package names throw exception.", e);
        }
    }
}
