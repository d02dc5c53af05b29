package app.install;

import android.text.TextUtils;
import android.util.Log;

import io.reactivex.functions.Consumer;
import network.ApiResponse;

/**
 * Handles the run time report response. Code 0 deletes the local record; any other code is logged.
 */
public final class AppRunTimeReportCallback implements Consumer {

    // Reporter that started this report request.
    public final AppRunTimeReporter reporter;
    public final String userId;
    public final String packageName;
    public final long ranTime;
    public final String clickId;

    public AppRunTimeReportCallback(AppRunTimeReporter reporter, String userId, String packageName,
                                    long ranTime, String clickId) {
        this.reporter = reporter;
        this.userId = userId;
        this.packageName = packageName;
        this.ranTime = ranTime;
        this.clickId = clickId;
    }

    @Override
    public void accept(Object o) {
        ApiResponse response = (ApiResponse) o;
        if (response.getCode() == 0) {
            // Delete the reported run time record.
            if(!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(packageName)) {
                reporter.executor.execute(new AppRunTimeRecordDeleter(userId, packageName));
            }
        } else {
            Log.e("youmiOffersWall",
                    androidx.constraintlayout.core.parser.a_2.b("Report app run time error: ", userId, ", ", packageName, ", ")
                    .append(ranTime).append(", ").append(clickId).append(", ").append(response.getCode()).toString());
        }
        // Runs on both paths, so the reporter's observer is cleared after any response.
        reporter.observer.dispose();
        reporter.observer = null;
    }
}
