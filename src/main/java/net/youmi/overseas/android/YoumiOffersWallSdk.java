package net.youmi.overseas.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.install.AllAppRunTimeReporter;
import app.install.AppRunTimeReporter;
import app.install.InstallTaskManager;
import app.install.InstalledPackagesReporter;

import net.youmi.overseas.android.mvp.model.SdkRegisterEntity;
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;

import sdk.SdkInfo;

/**
 * The offerwall's entry: init keeps the application and the host's app id, startOffersWall opens
 * the wall for a user. The wall registers the user; then the reporters of earlier work start.
 */
public final class YoumiOffersWallSdk {
    private static Application application;

    public static Application getInstance() {
        return application;
    }

    public static void init(Application app, String appId) {
        application = app;
        SdkInfo.getInstance().appId = appId;
    }

    public static void startOffersWall(Activity activity, String userName) {
        SdkInfo.getInstance().userName = userName;
        activity.startActivity(new Intent(activity, YoumiOffersWallActivity.class));
    }

    /** The user is registered: keep the session, then report finished run times and installs. */
    public static void onRegistered(SdkRegisterEntity entity) {
        SdkInfo.getInstance().setRegister(entity);
        AppRunTimeReporter reporter = AppRunTimeReporter.instance;
        reporter.executor.execute(new AllAppRunTimeReporter(reporter));
        InstallTaskManager.INSTANCE.executor.execute(new InstalledPackagesReporter(InstallTaskManager.INSTANCE));
    }
}
