/*
 * Declares the server's endpoints as a Retrofit interface. Each method posts a prebuilt
 * RequestBody to a path relative to the Retrofit base url. It returns an RxJava Observable that
 * emits the ApiResponse wrapper once subscribed. The step start, step report and package report
 * calls declare Object as their payload, so no entity type is bound to those replies.
 */
package network;

import io.reactivex.Observable;

import net.youmi.overseas.android.mvp.model.LocalStepEntity;
import net.youmi.overseas.android.mvp.model.SdkRegisterEntity;
import net.youmi.overseas.android.mvp.model.TaskDetailEntity;
import net.youmi.overseas.android.mvp.model.TaskListEntity;
import net.youmi.overseas.android.mvp.model.TaskRecordListEntity;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The offerwall server's endpoints. Every request body comes from RequestParams.build. */
public interface ApiService {
    @POST("sdk/register")
    Observable<ApiResponse<SdkRegisterEntity>> register(@Body RequestBody body);

    @POST("sdk/config")
    Observable<ApiResponse<LocalStepEntity>> getConfig(@Body RequestBody body);

    @POST("task/list")
    Observable<ApiResponse<TaskListEntity>> getTaskList(@Body RequestBody body);

    @POST("task/detail")
    Observable<ApiResponse<TaskDetailEntity>> getTaskDetail(@Body RequestBody body);

    @POST("task/step/start")
    Observable<ApiResponse<Object>> startTaskStep(@Body RequestBody body);

    @POST("task/step/report")
    Observable<ApiResponse<Object>> reportTaskStep(@Body RequestBody body);

    @POST("user/packages")
    Observable<ApiResponse<Object>> reportInstalledPackages(@Body RequestBody body);

    @POST("user/records")
    Observable<ApiResponse<TaskRecordListEntity>> getTaskRecords(@Body RequestBody body);
}
