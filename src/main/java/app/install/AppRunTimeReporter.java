/*
 * Coordinates run-time tracking. saveAppRunTime checks its input and queues an AppRunTimeSaver on
 * a single background thread, and reportAppRunTime sends a finished record to the server.
 * AppRunTimeReportCallback handles the response and, on success, queues the record's deletion on
 * the same executor. As a result, saves and deletes run one at a time in the order they are
 * submitted.
 */
package app.install;

import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import network.ApiClient;
import unnamed.AppRunTimeRecord;
import request.RequestParams;

public final class AppRunTimeReporter {
    // Singleton instance.
    public static AppRunTimeReporter instance = new AppRunTimeReporter();
    // Observer of the pending run time report request.
    public LambdaObserver observer;
    // Single thread executor that saves and deletes run time records.
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public final void saveAppRunTime(String userId, String packageName, long targetTime, String reportId, long taskId, long stepId, int step) {
        // A target of zero or less, or an empty user, package or report id, drops the call without
        // queuing anything.
        if (TextUtils.isEmpty(userId)
                    ||TextUtils.isEmpty(packageName)
                    || targetTime <= 0
                    || TextUtils.isEmpty(reportId)) {
            return;
        }
        executor.execute(new AppRunTimeSaver(userId, packageName, targetTime, reportId, taskId, stepId, step));
    }

    public static void reportAppRunTime(AppRunTimeReporter reporter, AppRunTimeRecord record) {
        String userId = record.userId;
        String packageName = record.packageName;
        long ranTime = record.ranTime;
        String clickId = record.reportId;
        long taskId = record.taskId;
        long stepId = record.stepId;
        HashMap<String, String> params = com.adcolony.sdk.a_2.c("click_id", clickId);
        // Integer division truncates, so a ranTime of 65500 is sent as "65".
        params.put("extra_app_experience_duration", String.valueOf(ranTime / 1000));
        try {
            params.put("oid", String.valueOf(taskId));
            params.put("step_id", String.valueOf(stepId));
            // The request runs on the io scheduler and its result is delivered on the Android main
            // thread, so the callback runs there.
            Observable observable = ApiClient.getService()
                    .reportTaskStep(RequestParams.build(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            AppRunTimeReportCallback callback = new AppRunTimeReportCallback(reporter, userId, packageName, ranTime, clickId);
            android.support.v4.media.a_2 errorConsumer = new android.support.v4.media.a_2();
            Action onComplete = Functions.EMPTY_ACTION;
            Consumer onSubscribe = Functions.emptyConsumer();
            // LambdaObserver takes the next, error, complete and subscribe handlers in that order.
            // Here the callback handles results, and the complete and subscribe handlers do
            // nothing.
            LambdaObserver observer = new LambdaObserver<>(callback, errorConsumer, onComplete, onSubscribe);
            // The callback keeps its own observer, so it disposes this request and no other.
            callback.observer = observer;
            observable.subscribe(observer);
            // Only the latest request is kept here. An earlier pending request is overwritten in
            // this field, but its own callback still holds it.
            reporter.observer = observer;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
