/*
 * Shows one offer task's steps and runs its current step. initData reads the task id from the
 * intent and asks a presenter to load the detail. onTaskDetailLoaded fills the step list and
 * either gates the action button behind a per-second countdown or shows the payout text. A button
 * click sends a start-step request, and once the step has started, onTaskStepStarted opens the
 * step's link, opens the Play Store or launches the target app, and records install or run-time
 * tracking. taskDetail and the 1-based currentStep are set by a load and read by the click handler
 * and the start callback, and needRefresh makes the next onResume reload the detail. tvDoTask and
 * rvTaskStep must already be bound by initView when a load result arrives.
 */
package net.youmi.overseas.android.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import network.ApiClient;

import contract.TaskDetailView;

import offers.db.InstallTaskDao;

import youmi.dialog.LoadingDialog;
import youmi.dialog.ToastDialog;

import helper.LinkParser;
import request.RequestParams;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import net.youmi.overseas.android.R;
import net.youmi.overseas.android.base.YoumiBaseActivity;
import net.youmi.overseas.android.base.YoumiWebActivity;
import net.youmi.overseas.android.mvp.model.TaskDetailEntity;
import net.youmi.overseas.android.ui.adapter.TaskDetailStepAdapter;
import net.youmi.overseas.android.utils.AppLauncher;

import app.install.AppRunTimeReporter;
import app.install.AppDataRunTimeSaver;
import app.install.InstallTaskManager;

import sdk.SdkInfo;
import app.listeners.ClickDispatcher;

import unnamed.Presenters.TaskDetailPresenter;

import app.usage.AsyncExecutor;
import app.usage.ForegroundApps;
import app.usage.SaveIntentTask;

/**
 * Acts as the presenter's view: initData assigns itself to presenter.view, and onDestroy clears
 * that field.
 */
public class YoumiTaskDetailActivity extends YoumiBaseActivity implements TaskDetailView {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerView rvTaskStep;
    public TextView tvDoTask;
    public TaskDetailStepAdapter stepAdapter;
    /**
     * Task id taken from the intent extra; it stays 0 when the extra is absent, and that 0 is
     * still sent to the presenter.
     */
    public long oid;
    /**
     * 1-based position of the active step, so every list access uses currentStep - 1, and a value
     * of 0 or beyond the list size would throw on access.
     */
    public int currentStep;
    public TaskDetailEntity taskDetail;
    public TaskDetailPresenter presenter;
    /**
     * Per-second countdown for the button. It is disposed by CountdownConsumer when the wait ends,
     * when a reload starts a new one, or in onDestroy.
     */
    public Disposable countdownSubscriber;
    /**
     * Set once a step has started, so the next onResume reloads the detail and picks up the step's
     * new status.
     */
    public boolean needRefresh = false;
    public boolean hasOpenedTask = false;

    /**
     * Started for a result with request code 101, so the caller can recognise this screen's return
     * in onActivityResult.
     */
    public static void start(FragmentActivity activity, long oid) {
        Intent intent = new Intent(activity, YoumiTaskDetailActivity.class);
        intent.putExtra("oid", oid);
        activity.startActivityForResult(intent, 101);
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    public final void onTaskDetailLoaded(TaskDetailEntity entity) {
        // A load can complete after the activity is gone; returning early avoids touching the
        // dialog and views of a destroyed screen.
        if (isDestroyed()) {
            return;
        }
        dismissLoading();
        this.taskDetail = entity;
        currentStep = this.taskDetail.getCurrentStep();

        // With no step list, the loading dialog is hidden but the list and button keep whatever
        // state they had before.
        if (this.taskDetail.getTaskStepList() == null) {
            return; // 防止NPE的空检查
        }

        if (!this.taskDetail.getTaskStepList().isEmpty()) {
            // The first load creates the layout manager and adapter. Later loads, such as the
            // reload from onResume, reuse the adapter, swap in the new entity and redraw every
            // row.
            if (this.stepAdapter == null) {
                rvTaskStep.setLayoutManager(new LinearLayoutManager(this));

                this.stepAdapter = new TaskDetailStepAdapter(this, this.taskDetail);

                rvTaskStep.setAdapter(this.stepAdapter);
            } else {
                this.stepAdapter.taskDetailEntity = this.taskDetail;

                this.stepAdapter.notifyDataSetChanged();
            }
        }

        if (this.taskDetail.getTaskStepList().isEmpty()) {
            return;
        }

        // Record status 2 hides the button, and the click handler also ignores a step in that
        // status.
        if (this.taskDetail.getTaskStepList().get(currentStep - 1).getRecordStatus() == 2) {
            tvDoTask.setVisibility(View.GONE);
        } else {
            tvDoTask.setVisibility(View.VISIBLE);

            var interval = this.taskDetail.getTaskStepList().get(currentStep - 1).getRemainClickInterval();

            // A positive interval is a wait in whole seconds. The button turns gray now, and
            // CountdownConsumer turns it blue again and sets its text when the wait ends.
            if (interval > 0) {
                tvDoTask.setBackground(activity.getResources().getDrawable(R.drawable.shape_gray_dd_rad_8));
                // Checked again just before subscribing, so a countdown is never started for a
                // screen that is already destroyed.
                if (isDestroyed()) {
                    return;
                }
                try {
                    // 每秒发射一次的倒计时器
                    // Initial delay and period are both 1 second, so ticks 0, 1, 2, ... arrive one
                    // second apart. CountdownConsumer treats the interval as whole seconds. A
                    // countdown left from an earlier load is disposed before it is replaced.
                    if (countdownSubscriber != null) {
                        countdownSubscriber.dispose();
                    }
                    countdownSubscriber = Flowable.interval(1L, 1L, TimeUnit.SECONDS)
                            // 在IO线程上订阅
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    // 处理每次发出的项目
                                    new CountdownConsumer(this, interval),
                                    // 处理错误
                                    Throwable::printStackTrace);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                // No wait is left: the button is shown in blue with the total payout followed by
                // the SDK's currency name.
                tvDoTask.setBackground(activity.getResources().getDrawable(R.drawable.shape_blue_rad_8));

                tvDoTask.setText(activity.getString(R.string.youmi_earn_coins,
                        this.taskDetail.getTotPayout() + SdkInfo.getInstance().currencyName));
            }
        }
    }

    @Override
    public final void initData() {
        if (getIntent() != null && getIntent().hasExtra("oid")) {
            oid = getIntent().getLongExtra("oid", 0L);
        }
        // Created lazily and not cancelable. The same dialog is reused by the click handler and
        // hidden through dismissLoading.
        if (loadingDialog == null) {
            (loadingDialog = new LoadingDialog(activity)).setCancelable(false);
        }
        loadingDialog.show();
        // A new presenter is made on each initData, and its view is set before the load so the
        // result has somewhere to go.
        presenter = new TaskDetailPresenter();
        presenter.view = this;
        presenter.loadTaskDetail(oid);
    }

    /**
     * Does nothing when the dialog was never created or is already hidden, so every callback can
     * call it unconditionally.
     */
    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public final void onTaskDetailFailed() {
        if (isDestroyed()) {
            return;
        }
        dismissLoading();
        // A failed detail load closes the screen instead of showing an empty one.
        finish();
    }

    @Override
    public final void onTaskStepStarted() throws Exception {
        if (isDestroyed()) {
            return;
        }
        dismissLoading();
        hasOpenedTask = true;
        needRefresh = true;

        if (taskDetail.getTaskStepList().get(currentStep - 1).getPayoutType() == 1) {
            if (!SdkInfo.getInstance().openInBrowser) {
                var url = taskDetail.getTaskStepList().get(currentStep - 1).getActionLink();
                var title = taskDetail.getTaskStepList().get(currentStep - 1).getTitle();

                Intent intent = new Intent(this, YoumiWebActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", title);
                startActivity(intent);

                return;
            }
        } else {
            var url = taskDetail.getTaskStepList().get(currentStep - 1).getActionLink();
            var reportId = String.valueOf(taskDetail.getTaskStepList().get(currentStep - 1).getId());
            var taskId = this.taskDetail.getOid();
            var stepId = taskDetail.getTaskStepList().get(currentStep - 1).getId();
            var step = taskDetail.getTaskStepList().get(currentStep - 1).getStep();
            var payoutType = taskDetail.getTaskStepList().get(currentStep - 1).getPayoutType();
            var packageUsageDuration = taskDetail.getTaskStepList().get(currentStep - 1).getExperienceDuration();
            var packageName = taskDetail.getPackageName();

            // True once the app or its Play Store page was opened; when true, the web fallback at
            // the end is skipped.
            boolean openWithGooglePlayOrIntent = false;

            // Only http, https and android-app links get app handling here. Any other link goes
            // straight to the final check below.
            if (!TextUtils.isEmpty(url) && (url.startsWith("https://") || url.startsWith("http://")
                    || url.startsWith("android-app://"))) {
                // Package id read from the link. It is used as a second target to launch when the
                // intent URI itself fails to open.
                String appId = LinkParser.parsePackageName(url);

                // Type 2 opens the app through the intent URI or opens the Play Store page. For a
                // plain web link neither happens, so the flag stays false and the page is shown by
                // the web fallback below.
                if (payoutType == 2) {
                    // 打开应用
                    if (url.startsWith("android-app://")) {
                        try {
                            openWithGooglePlayOrIntent = AppLauncher.openByIntentUri(this, url);

                            if (!openWithGooglePlayOrIntent &&
                                    (!TextUtils.isEmpty(appId) && AppLauncher.isAppInstalled(this, appId))) {
                                openWithGooglePlayOrIntent = AppLauncher.launchApp(this, appId);
                            }
                        } catch (Exception e) {
                            Log.e("youmiOffersWall", "Open app by intent fail: " + url, e);
                        }

                        if (!openWithGooglePlayOrIntent) {
                            showToast(R.string.task_detail_no_install_app);
                        }
                    } else if ((url.startsWith("https://") || url.startsWith("http://"))
                            && url.startsWith("https://play.google.com/store/apps/details?")) {
                        try {
                            openWithGooglePlayOrIntent = AppLauncher.openGooglePlay(this, url);
                        } catch (Exception e) {
                            Log.e("youmiOffersWall", "Open app by google play fail: " + url, e);
                        }
                    }

                    // An install task is saved at most once per user and package; the lookup
                    // prevents a duplicate when the step is started again before the app is
                    // installed.
                    if (!TextUtils.isEmpty(packageName) && !AppLauncher.isAppInstalled(this, packageName)) {
                        String currUserId = SdkInfo.getInstance().userId;
                        var installTaskEntity = InstallTaskDao.findInstallTask(currUserId, packageName);
                        // 如果尚未保存过安装任务，则需要先保存该安装任务
                        if (installTaskEntity == null) {
                            InstallTaskManager.INSTANCE.saveTask(
                                    currUserId, packageName, reportId, taskId, stepId, step
                            );
                        }
                    }

                } else if (payoutType == 3) {
                    // 唤醒应用并计时时长

                    if (!TextUtils.isEmpty(packageName) && !AppLauncher.isAppInstalled(this, packageName)) {
                        // Saved with an empty report id and zero ids, unlike the type 2 install
                        // task, which carries the step's ids.
                        InstallTaskManager.INSTANCE.saveTask(
                                SdkInfo.getInstance().userId, packageName, "", 0L, 0L, 0
                        );
                    }

                    if (AppLauncher.isAppInstalled(this, packageName)) {
                        try {
                            openWithGooglePlayOrIntent = AppLauncher.launchApp(this, packageName);

                            if (openWithGooglePlayOrIntent) {
                                // The experience duration is scaled by 1000 before it is saved, so
                                // 30 becomes 30000.
                                AppRunTimeReporter.instance.saveAppRunTime(
                                        SdkInfo.getInstance().userId, packageName,
                                        packageUsageDuration * 1000, reportId, taskId, stepId, step
                                );
                            }
                        } catch (Exception e) {
                            Log.e("youmiOffersWall", "Open app by package: " + url, e);
                        }
                    } else {
                        // 是否需要记录唤起并在后台保存运行时长
                        boolean recordLaunch = false;

                        if (url.startsWith("android-app://")) {
                            try {
                                openWithGooglePlayOrIntent = AppLauncher.openByIntentUri(this, url);

                                if (!openWithGooglePlayOrIntent &&
                                        (!TextUtils.isEmpty(appId) && AppLauncher.isAppInstalled(this, appId))) {
                                    openWithGooglePlayOrIntent = AppLauncher.launchApp(this, appId);
                                }
                            } catch (Exception e) {
                                Log.e("youmiOffersWall", "Open app by intent fail: " + url, e);
                            }

                            if (!openWithGooglePlayOrIntent) {
                                showToast(R.string.task_detail_no_install_app);
                            }


                            // With no package name nothing is tracked. The final check still
                            // returns, because the link starts with android-app.
                            if (TextUtils.isEmpty(packageName)) {
                                openWithGooglePlayOrIntent = false;
                            } else if (openWithGooglePlayOrIntent) {
                                AppRunTimeReporter.instance.saveAppRunTime(
                                        SdkInfo.getInstance().userId, packageName,
                                        packageUsageDuration * 1000, reportId, taskId, stepId, step
                                );
                            } else {
                                // The intent did not open the app, but the package is known, so
                                // the launch and run time are recorded for the background tracking
                                // below.
                                recordLaunch = true;
                            }
                        } else if (url.startsWith("https://") || url.startsWith("http://")) {
                            if (url.startsWith("https://play.google.com/store/apps/details?")) {
                                try {
                                    openWithGooglePlayOrIntent = AppLauncher.openGooglePlay(this, url);
                                } catch (Exception e) {
                                    Log.e("youmiOffersWall", "Open app by google play fail: " + url, e);
                                }
                            }

                            // Only an opened Play Store page triggers recording; a non-Play web
                            // link leaves the flag false.
                            recordLaunch = openWithGooglePlayOrIntent;
                        }

                        if (recordLaunch) {
                            AsyncExecutor asyncExecutor = AsyncExecutor.instance;
                            String userId = SdkInfo.getInstance().userId;
                            // The launch record needs both a user id and a package name. The
                            // run-time record also needs a positive duration and a report id, so a
                            // zero experience duration skips it.
                            if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(packageName)) {
                                asyncExecutor.executor.execute(new SaveIntentTask(userId, packageName));
                            }

                            AppRunTimeReporter reporter = AppRunTimeReporter.instance;
                            String reportUserId = SdkInfo.getInstance().userId;
                            long duration = packageUsageDuration * 1000;
                            if (!TextUtils.isEmpty(reportUserId) && !TextUtils.isEmpty(packageName) && duration > 0L
                                    && !TextUtils.isEmpty(reportId)) {
                                reporter.executor.execute(new AppDataRunTimeSaver(reportUserId, packageName, duration,
                                        reportId, taskId, stepId, step));
                            }
                        }
                    }
                }
            }

            // 是否需要打开内容，例如 web
            if (openWithGooglePlayOrIntent || url == null
                    || taskDetail.getTaskStepList().get(currentStep - 1).getActionLink()
                    .startsWith("https://play.google.com/store/apps/details?")
                    || taskDetail.getTaskStepList().get(currentStep - 1).getActionLink()
                    .startsWith("android-app://")
                    || taskDetail.getTaskStepList().get(currentStep - 1).getPayoutType() != 2) {
                return;
            }

            // The in-app web page is used unless openInBrowser is set; in that case the code falls
            // through to openLink.
            if (!SdkInfo.getInstance().openInBrowser) {
                var url2 = taskDetail.getTaskStepList().get(currentStep - 1).getActionLink();
                var title2 = taskDetail.getTaskStepList().get(currentStep - 1).getTitle();

                Intent intent = new Intent(this, YoumiWebActivity.class);
                intent.putExtra("url", url2);
                intent.putExtra("title", title2);
                startActivity(intent);

                return;
            }
        }

        // Reached for type 1 with openInBrowser set, and for a type 2 web page with openInBrowser
        // set.
        AppLauncher.openLink(this, taskDetail.getTaskStepList().get(currentStep - 1).getActionLink());
    }

    @Override
    public final void onTaskStepFailed() {
        // Only the loading dialog is hidden; the button and flags are unchanged, so the user can
        // click again.
        dismissLoading();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_youmi_task_detail;
    }

    @Override
    public final void initView() {
        setStatusBarStyle(0);

        TextView textView = findViewById(R.id.tv_title);
        rvTaskStep = findViewById(R.id.rv_task_step);
        tvDoTask = findViewById(R.id.tv_do_task);
        FrameLayout flBack = findViewById(R.id.fl_back);

        textView.setText(R.string.youmi_task_detail);

        // 做任务
        tvDoTask.setOnClickListener(v -> {
            // Ignores clicks before any detail has loaded, when there are no steps, and when the
            // current step is in record status 2.
            if (taskDetail == null || taskDetail.getTaskStepList() == null || taskDetail.getTaskStepList().isEmpty()
                    || taskDetail.getTaskStepList().get(currentStep - 1).getRecordStatus() == 2) {
                return;
            }

            // A type 3 step cannot be tracked without usage access. Instead of sending a request,
            // an explanation dialog is shown, and dismissing it opens the settings; the next click
            // after access is granted proceeds.
            if (taskDetail.getTaskStepList().get(currentStep - 1).getPayoutType() == 3 &&
                    !ForegroundApps.hasUsageAccess(activity)) {
                ToastDialog toastDialog = new ToastDialog(this);
                toastDialog.tips.setText(R.string.task_detail_request_permissions_tips);
                toastDialog.setOnDismissListener(new PermissionDialogDismissListener(this));
                toastDialog.show();
                return;
            }

            if (loadingDialog == null) {
                (loadingDialog = new LoadingDialog(activity)).setCancelable(false);
            }
            loadingDialog.show();

            TaskDetailPresenter taskDetailPresenter = presenter;
            // The request uses the oid from the intent, not the id inside the loaded detail.
            long taskId = oid;
            long stepId = taskDetail.getTaskStepList().get(currentStep - 1).getId();
            taskDetailPresenter.cancelRequest();

            HashMap<String, String> params = new HashMap<>();
            params.put("oid", String.valueOf(taskId));
            params.put("step_id", String.valueOf(stepId));
            // The request runs on the IO scheduler and its result is observed on the main thread.
            // Stored so onDestroy can dispose the pending start request.
            taskDetailPresenter.disposable = ApiClient.getService().startTaskStep(RequestParams.build(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(taskDetailPresenter::onStepResult, taskDetailPresenter::onStepError);
        });

        flBack.setOnClickListener(new ClickDispatcher(this, 10));
    }

    @Override
    public final void onResume() {
        super.onResume();

        // presenter is null until initData runs. needRefresh is cleared first, so each started
        // step causes a single reload.
        if (presenter != null && needRefresh) {
            needRefresh = false;
            presenter.loadTaskDetail(oid);
        }
    }

    @Override
    public final void showNetErrDialog() {
        showNoNetworkDialog();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        var taskDetailPresenter = presenter;
        // Clearing the view drops the presenter's reference to this activity. The presenter is
        // assumed non-null here, which holds once initData has run.
        taskDetailPresenter.view = null;
        var disposable = taskDetailPresenter.disposable;
        if (disposable != null) {
            disposable.dispose();
            taskDetailPresenter.disposable = null;
        }

        // Disposed so that no further tick reaches CountdownConsumer and updates the views of a
        // destroyed screen.
        if (countdownSubscriber != null) {
            countdownSubscriber.dispose();
            countdownSubscriber = null;
        }
    }
}
