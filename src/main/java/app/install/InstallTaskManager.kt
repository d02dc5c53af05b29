package app.install

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import network.ApiClient
import offers.db.InstallTaskDao
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import net.youmi.overseas.android.YoumiOffersWallSdk
import app.report.ClickRecord
import request.RequestParams
import sdk.SdkInfo
import java.util.concurrent.Executors
import unnamed.DatabaseManager
import unnamed.InstallTaskInfo

object InstallTaskManager {
    /**
     * A single thread runs the saves one at a time, in the order they were submitted.
     */
    @JvmField
    val executor = Executors.newSingleThreadExecutor()
    @JvmField
    val gson = Gson()

    private var disposable: Disposable? = null

    private var syncCount = 0

    // Collects the non-system installed apps together with the click id stored for each of them.
    fun collectInstalledTasks(): ArrayList<ClickRecord>? {
        var clickPackages = ArrayList<ClickRecord>()
        try {
            val appId = SdkInfo.getInstance().appId
            if (TextUtils.isEmpty(appId)) {
                return null
            }
            val packageInfos: List<PackageInfo>? =
                if (YoumiOffersWallSdk.getInstance().packageManager != null)
                    YoumiOffersWallSdk.getInstance().packageManager.getInstalledPackages(0)
                else
                    null
            // A null or empty package list returns null, not an empty list.
            if (packageInfos == null || packageInfos.isEmpty()) {
                return null
            }

            clickPackages = ArrayList<ClickRecord>(packageInfos.size)
            for (info in packageInfos) {
                // Only apps without FLAG_SYSTEM are kept, so updated system apps, which still
                // carry the flag, are also left out, as is a package without application info.
                if ((info.applicationInfo?.flags ?: ApplicationInfo.FLAG_SYSTEM) and ApplicationInfo.FLAG_SYSTEM != ApplicationInfo.FLAG_SYSTEM) {
                    // Install tasks are saved under the user id.
                    val installTask = InstallTaskDao.findInstallTask(SdkInfo.getInstance().userId, info.packageName)
                    val clickId = installTask?.reportId

                    val clickPackage = ClickRecord()
                    clickPackage.packageName = info.packageName
                    clickPackage.setVersionName(info.versionName)
                    clickPackage.clickId = clickId

                    clickPackages.add(clickPackage)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // If an exception is thrown partway through, the list built so far is returned, which may
        // be partial.
        return clickPackages
    }

    fun submitTasks(userId: String?, clickPackages: ArrayList<ClickRecord>) {
        // An empty list sends no request.
        if (!clickPackages.isEmpty()) {
            val xpkgs = gson.toJson(clickPackages)
            uploadPackages(userId, xpkgs)
        }
    }

    private fun uploadPackages(userId: String?, xpkgs: String) {
        try {
            val params = HashMap<String, String>()
            // The server receives the records passed in as JSON, with their click ids. After
            // success the same JSON is used to drop their install tasks and is stored.
            params["xpkgs"] = xpkgs
            disposable = ApiClient.getService().reportInstalledPackages(RequestParams.build(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        executor.execute(ReportedPackagesSaver(this, userId, xpkgs))
                    },
                    {
                        // On failure nothing is deleted, so the stored tasks remain and their
                        // click ids are still found on the next collection.
                        syncCount++
                    }
                )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Removes the stored install tasks of the given records and returns them without click ids.
    fun deleteTasks(userId: String?, clickPackages: String?): String? {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(clickPackages)) {
            return null
        }

        val type = PackageInfoListType().type
        val clickRecordList = gson.fromJson<ArrayList<ClickRecord>>(clickPackages, type)
        for (record in clickRecordList) {
            val packageName = record.packageName
            val database: SQLiteDatabase = DatabaseManager.getInstance().openDatabase()
            try {
                database.delete(
                    "youmi_install_task_info",
                    "userId=? and packageName=?",
                    arrayOf(userId, packageName)
                )
            } catch (e: Exception) {
                // A failed delete is only logged. The loop continues and the record's click id is
                // still cleared.
                Log.e("youmiOffersWall", "k.b", e)
            } finally {
                // This runs in finally so each per-record open is balanced even when the delete
                // throws.
                DatabaseManager.getInstance().closeDatabase()
            }
            record.clickId = null
        }
        return gson.toJson(clickRecordList)
    }

    fun saveTask(userId: String?, packageName: String?, reportId: String?, taskId: Long, stepId: Long, step: Int) {
        // Nothing is queued without both a user id and a package name.
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(packageName)) return
        // InstallTaskSaver takes taskId before reportId, which is the reverse of this method's
        // parameter order.
        executor.execute(InstallTaskSaver(userId, packageName, taskId, reportId, stepId, step))
    }

    fun reportStep(installTask: InstallTaskInfo) {
        try {
            val params = HashMap<String, String>()
            params["oid"] = installTask.taskId.toString()
            params["step_id"] = installTask.stepId.toString()
            disposable = ApiClient.getService().reportTaskStep(RequestParams.build(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {

                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
