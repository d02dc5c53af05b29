package app.install;

import android.text.TextUtils;
import android.util.Log;

import app.listeners.LogMessageBuilder;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.LambdaObserver;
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
    // Observer of this callback's own request.
    public LambdaObserver observer;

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
                    LogMessageBuilder.of("Report app run time error: ").append(userId).append(", ")
                    .append(packageName).append(", ").append(ranTime).append(", ").append(clickId).append(", ").append(response.getCode()).toString());
        }
        // Runs on both paths. Only this request's observer is disposed; the reporter's reference is
        // cleared if it still points at it.
        observer.dispose();
        if (reporter.observer == observer) {
            reporter.observer = null;
        }
    }
}
