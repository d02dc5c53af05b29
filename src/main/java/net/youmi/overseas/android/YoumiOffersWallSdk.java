/*
 * Holds the SDK's process-wide state and starts its flows. init stores the Application and the
 * host app id and registers a package-change receiver; startOffersWall stores the user name in
 * SdkInfo and opens the offerwall activity; onRegistered stores the session and queues two
 * background reporters. init must run first, because getInstance returns null until then.
 */
package net.youmi.overseas.android;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import app.install.AllAppRunTimeReporter;
import app.install.AppRunTimeReporter;
import app.install.InstallTaskManager;
import app.install.InstalledPackagesReporter;

import net.youmi.overseas.android.mvp.model.SdkRegisterEntity;
import net.youmi.overseas.android.receiver.PackageChangeReceiver;
import net.youmi.overseas.android.ui.activity.YoumiOffersWallActivity;

import sdk.SdkInfo;

/**
 * The offerwall's entry: init keeps the application and the host's app id, startOffersWall opens
 * the wall for a user. The wall registers the user; then the reporters of earlier work start.
 */
public final class YoumiOffersWallSdk {
    /**
     * Null until init. PackageChangeReceiver checks it to ignore broadcasts that arrive before
     * init, and ApiClient reads its string resources through it.
     */
    private static Application application;

    public static Application getInstance() {
        return application;
    }

    /**
     * A repeat call with the same Application only updates the app id. A different Application
     * registers one more receiver.
     */
    public static void init(Application app, String appId) {
        // Installs and removals reach an app that targets API 26+ only through a receiver
        // registered at run time: once per application.
        if (application != app) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
            filter.addDataScheme("package");
            app.getApplicationContext().registerReceiver(new PackageChangeReceiver(), filter);
        }
        application = app;
        SdkInfo.getInstance().appId = appId;
    }

    public static void startOffersWall(Activity activity, String userName) {
        // The name travels through the shared SdkInfo, not through the Intent extras.
        SdkInfo.getInstance().userName = userName;
        activity.startActivity(new Intent(activity, YoumiOffersWallActivity.class));
    }

    /** The user is registered: keep the session, then report finished run times and installs. */
    public static void onRegistered(SdkRegisterEntity entity) {
        // The session is stored before either reporter is queued.
        SdkInfo.getInstance().setRegister(entity);
        AppRunTimeReporter reporter = AppRunTimeReporter.instance;
        // Each reporter runs on its owner's executor, so this method returns without waiting for
        // either report.
        reporter.executor.execute(new AllAppRunTimeReporter(reporter));
        InstallTaskManager.INSTANCE.executor.execute(new InstalledPackagesReporter(InstallTaskManager.INSTANCE));
    }
}
