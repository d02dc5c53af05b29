/*
 * Adds up foreground run time for apps that have run-time records for the current user, by polling
 * every 5 seconds on a Timer thread. The static instance's start() and stop() toggle the shared
 * running flag. The poll task calls stop() itself when there is no user id, no record, or no
 * recorded app still installed. When the screen is on and unlocked, each tick credits 5 seconds to
 * the record of the package seen on the previous tick and saves it. Once the credited time reaches
 * the record's target, it hands a report task to the reporter's executor.
 */
package app.monitor;

import android.app.KeyguardManager;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;

import sdk.SdkInfo;
import app.install.AppRunTimeReporter;
import app.install.AppRunTimeTaskReporter;
import app.usage.ForegroundApps;

import offers.db.RunningTimeDao;

import java.util.Timer;
import java.util.TimerTask;

import net.youmi.overseas.android.YoumiOffersWallSdk;
import net.youmi.overseas.android.utils.AppLauncher;

import unnamed.AppRunTimeRecord;

public final class ForegroundPoller {
	
    public static ForegroundPoller instance = new ForegroundPoller();
    public Timer timer;
    public PollTask pollTask;
    public boolean running;

    public RunningTimeDao recordStore;

	public ForegroundPoller() {
		this.recordStore = new RunningTimeDao();
	}

    /**
     * Does nothing while already running. A new Timer and task are built on every start because
     * neither can be scheduled again after cancel(). The first tick runs at once, then one runs
     * every 5000 ms.
     */
    public final void start() {
        try {
            if (!running) {
                running = true;
                timer = new Timer();
				pollTask = new PollTask();
                if (timer != null) {
                    timer.schedule(pollTask, 0, 5000L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stop() {
        try {
            if (running) {
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                if (pollTask != null) {
                    pollTask.cancel();
                    pollTask = null;
                }
                // Reset only after cancelling, so a later start() builds a fresh timer. This also
                // runs on the timer thread when the poll task stops itself.
                running = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	public final class PollTask extends TimerTask {

		/**
		 * Package seen in the foreground on the previous tick, or null before the first unlocked
		 * tick. The current tick's 5 seconds are credited to this package's record.
		 */
		public String lastPackage;

		@Override
		public final void run() {
			try {
				SdkInfo infos = SdkInfo.getInstance();
				String userId = infos.userId;
				if (TextUtils.isEmpty(userId)) {
					stop();
				} else if (recordStore.countRunningTimes(userId) == 0) {
					stop();
				} else {
					boolean hasInstall = false;
					// Only sets a flag when any recorded package is installed; the loop does not
					// stop at the first match.
					for (AppRunTimeRecord record : recordStore.getRunningTimesByUser(userId)) {
						if (AppLauncher.isAppInstalled(YoumiOffersWallSdk.getInstance(), record.packageName)) {
							hasInstall = true;
						}
					}
					if (!hasInstall) {
						stop();
					} else {
						// 当前屏幕状态
						PowerManager pm = (PowerManager) YoumiOffersWallSdk.getInstance().getSystemService("power");
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH ? pm.isInteractive() : pm.isScreenOn()) {
							KeyguardManager km = (KeyguardManager) YoumiOffersWallSdk.getInstance().getSystemService("keyguard");
							if (!km.isKeyguardLocked()) {
								String packagename = ForegroundApps.getForegroundPackage(YoumiOffersWallSdk.getInstance());
								if (!TextUtils.isEmpty(packagename)) {
									// For example, with a target of 60000 ms, a record needs 12
									// credited ticks before a report task is submitted.
									AppRunTimeRecord record = recordStore.findRunningTime(userId, lastPackage);
									if (record != null) {
										// 每次轮询累计5秒运行时长
										record.ranTime += 5000L;
										recordStore.updateRunningTime(record);
										if (record.ranTime >= record.targetTime) {
											AppRunTimeReporter reporter = AppRunTimeReporter.instance;
											String packageName = record.packageName;

											if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(packageName)) {
												reporter.executor.execute(new AppRunTimeTaskReporter(reporter, userId, packageName));
											}
										}
									}
								}
								// 记录本次的前台包名
								lastPackage = packagename;
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
