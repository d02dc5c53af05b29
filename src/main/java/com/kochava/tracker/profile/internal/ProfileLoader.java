/*
 * Loads the tracker's persisted profile on a background task and hands its parts to callers once
 * ready. startLoad records the profile once and starts a TaskRunner on the IO queue, giving it
 * this object as both action listener and completion listener. onComplete runs initialize, which
 * builds the prefs-backed Device, Config, Identity, Session, Attribution and Lifecycle plus six
 * payload queues, then releases loadedLatch. onProfileLoaded treats the recorded profile as a
 * Controller and wires listeners, sessions and queues. Every getter first blocks in waitForLoad,
 * then reads its field under this object's monitor.
 */
package com.kochava.tracker.profile.internal;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.kochava.core.activity.internal.ActivityMonitor;
import com.kochava.core.log.internal.Logger;
import com.kochava.core.profile.internal.Profile2;
import com.kochava.core.profile.internal.ProfileLoadException;
import com.kochava.core.storage.prefs.internal.PrefsStorage;
import com.kochava.core.task.action.internal.TaskAction;
import com.kochava.core.task.action.internal.TaskActionListener;
import com.kochava.core.task.internal.TaskCompletedListener;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.core.task.internal.TaskRunner;
import com.kochava.core.task.manager.internal.TaskExecutors;
import com.kochava.core.task.manager.internal.TaskManager;
import com.kochava.core.task.manager.internal.TaskManagerImpl;
import com.kochava.core.util.internal.TextUtil;
import com.kochava.tracker.controller.internal.Controller;
import com.kochava.tracker.log.internal.TrackerLog;
import com.kochava.tracker.payload.internal.PayloadQueue;
import com.kochava.tracker.privacy.internal.PrivacyManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

@AnyThread
public final class ProfileLoader
        implements TaskActionListener, TaskCompletedListener
{
    /**
     * Held by onComplete around initialize, so two initialize bodies started through onComplete
     * cannot run at the same time.
     */
    @NonNull
    public final Object initLock = new Object();

    @NonNull
    public final Context context;

    /**
     * Guards loadStarted, loadedProfile and the latch's count-down and count reads, so the start
     * flag and the loaded state change under one lock.
     */
    @NonNull
    public final Object stateLock = new Object();

    @NonNull
    public final TaskManager taskManager;

    /**
     * Passed unchanged to Device, Lifecycle and the legacy migration.
     */
    public final long startTimeMillis;

    /**
     * Starts at one and is counted down once in onComplete; zero means loaded, which is what
     * isLoaded and waitForLoad test.
     */
    @NonNull
    public final CountDownLatch loadedLatch = new CountDownLatch(1);

    /**
     * Set once by the first startLoad; later calls see it and return without starting another
     * load.
     */
    public volatile boolean loadStarted = false;

    /**
     * Set by startLoad and read by onProfileLoaded, whose cast requires the value to be a
     * Controller; null makes onProfileLoaded do nothing.
     */
    @Nullable
    public volatile Profile2 loadedProfile = null;

    /**
     * Only stores its arguments; no storage is touched until startLoad runs the load task.
     */
    public ProfileLoader(@NonNull final Context context,
                         @NonNull final TaskManager taskManager,
                         final long startTimeMillis)
    {
        this.context = context;
        this.taskManager = taskManager;
        this.startTimeMillis = startTimeMillis;
    }

    /**
     * Stays null until initialize assigns it under this object's monitor.
     */
    @NonNull
    public PayloadQueue clicksQueue;

    @NonNull
    public final PayloadQueue getClicksQueue() throws ProfileLoadException
    {
        // Blocks until loading finishes or fails, so the queue is never returned before initialize
        // has set it.
        waitForLoad();
        synchronized (this) {
            return clicksQueue;
        }
    }

    @NonNull
    public Attribution attribution;

    @NonNull
    public final Attribution getAttribution() throws ProfileLoadException {
        waitForLoad();
        synchronized (this) {
            return attribution;
        }
    }

    /**
     * Loads the persisted profile on the worker thread and then releases any waiting callers.
     */
    @Override
    public final void onComplete()
    {
        synchronized (initLock) {
            initialize();
        }

        // Counting down under stateLock keeps it ordered with the stateLock reads in isLoaded and
        // waitForLoad.
        synchronized (stateLock) {
            loadedLatch.countDown();
        }
    }

    @Override
    public final void onProfileLoaded(final boolean fromCache)
    {
        // The profile is copied out under stateLock, and all later work locks the controller
        // instead.
        final Profile2 profile;
        synchronized (stateLock) {
            profile = loadedProfile;
        }

        if (profile != null) {
            final Controller controller = (Controller) profile;
            // The controller's monitor is held for the whole wiring sequence, from state setup
            // through startQueues and processPending.
            synchronized (controller) {
                final Logger logger = Controller.LOGGER;
                logger.debug("Persisted profile loaded");
                controller.initializeState();
                controller.updateState();
                // The controller listens to all six payload queues built by initialize.
                controller.profile.getEventsQueue().addListener(controller);
                controller.profile.getUpdatesQueue().addListener(controller);
                controller.profile.getIdentityLinkQueue().addListener(controller);
                controller.profile.getTokenQueue().addListener(controller);
                controller.profile.getSessionQueue().addListener(controller);
                controller.profile.getClicksQueue().addListener(controller);

                // Remove before adding so the controller is registered only once.
                final PrivacyManager privacyManager = controller.privacyManager;
                privacyManager.listeners.remove(controller);
                privacyManager.listeners.add(controller);

                final ActivityMonitor activityMonitor = controller.activityMonitor;
                activityMonitor.listeners.remove(controller);
                activityMonitor.listeners.add(controller);

                // The session manager starts only after the privacy and activity listeners are
                // registered.
                controller.sessionManager.start();

                TrackerLog.log(logger,
                        "This " + (controller.profile.getDevice().isFirstLaunch() ? "is" : "is not")
                                + " the first tracker SDK launch");

                final String deviceId = controller.profile.getDevice().getDeviceId();
                final Device device = controller.profile.getDevice();
                final String deviceIdOrigin;
                // deviceIdOrigin is read under the device's own monitor and combined with the id
                // for the log line.
                synchronized (device) {
                    deviceIdOrigin = device.deviceIdOrigin;
                }
                TrackerLog.log(logger,
                        "The kochava device id is " + TextUtil.combine(deviceId, deviceIdOrigin));

                // Queue processing starts only after every listener above is attached.
                controller.startQueues();
                controller.processPending();
            }
        }
    }    public PayloadQueue identityLinkQueue;
    /**
     * Same pattern as the other getters: wait for the latch, then read under this object's
     * monitor.
     */
    @NonNull
    public final PayloadQueue getEventsQueue()
            throws ProfileLoadException
    {
        waitForLoad();

        synchronized (this) {
            return eventsQueue;
        }
    }

    @NonNull
    public final PayloadQueue getIdentityLinkQueue()
            throws ProfileLoadException
    {
        waitForLoad();

        synchronized (this) {
            return identityLinkQueue;
        }
    }

    @NonNull
    public Config config;

    @NonNull
    public final Config getConfig() throws ProfileLoadException {
        waitForLoad();
        synchronized (this) {
            return config;
        }
    }

    @NonNull
    public Identity identity;

    @NonNull
    public final Identity getIdentity() throws ProfileLoadException {
        waitForLoad();
        synchronized (this) {
            return identity;
        }
    }

    /**
     * Indicates whether the results of the async work have been loaded.
     *
     * @return True if the loading task has completed.
     */
    public final boolean isLoaded() {
        // Reads the count under the same lock used for the count-down in onComplete.
        synchronized (stateLock) {
            return loadedLatch.getCount() == 0;
        }
    }    @NonNull
    public PayloadQueue eventsQueue;
    public PayloadQueue updatesQueue;

    /** Starts loading the persisted profile. */
    public final void startLoad(Profile2 profile)
    {
        // Holds this object's monitor for the whole start. Inside it, the stateLock check-and-set
        // lets only the first caller record its profile and launch the task.
        synchronized (this) {
            synchronized (stateLock) {
                if (this.loadStarted) {
                    return;
                } else {
                    this.loadStarted = true;
                }

                this.loadedProfile = profile;
            }

            // The load runs on the IO queue, on a pool thread rather than the caller's.
            final TaskQueue queue = TaskQueue.IO;
            final TaskAction action = new TaskAction<>(this);
            final TaskManagerImpl taskManagerImpl = (TaskManagerImpl) taskManager;
            final TaskExecutors executors = taskManagerImpl.executors;
            final Handler workerHandler = executors.workerHandler;
            final Handler mainHandler = executors.mainHandler;
            // The shared executor is static. If it is null the call throws after loadStarted is
            // already true, so a later startLoad returns early and waiters time out in
            // waitForLoad.
            final ExecutorService executorService = TaskExecutors.executorService;
            if (executorService == null) {
                throw new RuntimeException("Failed to start threadpool");
            }
            // This object is the completion listener too, which is how onComplete and
            // onProfileLoaded get reached.
            new TaskRunner(workerHandler, mainHandler, executorService, queue, taskManagerImpl, action, this)
                    .start(0L);
        }
    }

    /**
     * Loads any prior saved data.
     */
    @WorkerThread
    public final void initialize()
    {
        // All six prefs-backed parts share this one PrefsStorage over a private SharedPreferences
        // file.
        final PrefsStorage prefs =
                new PrefsStorage(
                        context.getSharedPreferences(
                                "com.kochava.tracker.tracker.profile",
                                Context.MODE_PRIVATE
                        ),
                        taskManager
                );

        // Each queue gets its own storage name, so the six queues persist separately.
        final PayloadQueue loadedEventsQueue =
                new PayloadQueue(
                        context,
                        taskManager,
                        "com.kochava.tracker.tracker.profile.events_queue"
                );

        final PayloadQueue loadedUpdatesQueue =
                new PayloadQueue(
                        context,
                        taskManager,
                        "com.kochava.tracker.tracker.profile.updates_queue"
                );

        final PayloadQueue loadedIdentityLinkQueue =
                new PayloadQueue(
                        context,
                        taskManager,
                        "com.kochava.tracker.tracker.profile.identitylink_queue"
                );

        final PayloadQueue loadedTokenQueue =
                new PayloadQueue(
                        context,
                        taskManager,
                        "com.kochava.tracker.tracker.profile.token_queue"
                );

        final PayloadQueue loadedSessionQueue =
                new PayloadQueue(
                        context,
                        taskManager,
                        "com.kochava.tracker.tracker.profile.session_queue"
                );

        final PayloadQueue loadedClicksQueue =
                new PayloadQueue(
                        context,
                        taskManager,
                        "com.kochava.tracker.tracker.profile.clicks_queue"
                );

////// Loading profile.
        final Device loadedDevice =
                new Device(
                        prefs,
                        startTimeMillis
                );

        final Config loadedConfig =
                new Config(prefs);

        final Identity loadedIdentity =
                new Identity(prefs);

        final Session loadedSession =
                new Session(prefs);

        final Attribution loadedAttribution =
                new Attribution(prefs);

        final Lifecycle loadedLifecycle =
                new Lifecycle(
                        prefs,
                        startTimeMillis
                );
///// Post init
        this.device = loadedDevice;
        // The prefs-backed parts are assigned before the synchronized block, while the queues are
        // assigned inside it.
        this.config = loadedConfig;
        this.identity = loadedIdentity;
        this.session = loadedSession;
        this.attribution = loadedAttribution;
        this.lifecycle = loadedLifecycle;

        // Queue publication and every load() happen inside this object's monitor, the same one
        // each getter takes before reading.
        synchronized (this) {
            this.eventsQueue = loadedEventsQueue;
            this.updatesQueue= loadedUpdatesQueue;
            this.identityLinkQueue = loadedIdentityLinkQueue;
            this.tokenQueue = loadedTokenQueue;
            this.sessionQueue = loadedSessionQueue;
            this.clicksQueue = loadedClicksQueue;

////// Load persisted values.
            loadedDevice.load();
            loadedConfig.load();
            loadedIdentity.load();
            loadedSession.load();
            loadedAttribution.load();
            loadedLifecycle.load();

///// Migrate legacy data on the first launch.
            if (loadedDevice.isFirstLaunch()) {
                LegacyMigration.migrate(context, startTimeMillis, loadedDevice, loadedIdentity, loadedAttribution);
            }
        }
    }

    @NonNull
    public Device device;

    /**
     * Returns the Device built in initialize once the latch is released.
     */
    @NonNull
    public final Device getDevice() throws ProfileLoadException {
        waitForLoad();
        synchronized (this) {
            return device;
        }
    }

    @NonNull
    public Lifecycle lifecycle;

    @NonNull
    public final Lifecycle getLifecycle() throws ProfileLoadException {
        waitForLoad();
        synchronized (this) {
            return lifecycle;
        }
    }

    @NonNull
    public Session session;
    public PayloadQueue sessionQueue;
    @NonNull
    public final Session getSession() throws ProfileLoadException {
        waitForLoad();
        synchronized (this) {
            return session;
        }
    }

    public PayloadQueue tokenQueue;

    /**
     * Waits like the other getters, then returns the queue backed by the session_queue storage
     * name.
     */
    @NonNull
    public final PayloadQueue getSessionQueue()
            throws ProfileLoadException
    {
        waitForLoad();

        synchronized (this) {
            return sessionQueue;
        }
    }

    @NonNull
    public final PayloadQueue getTokenQueue()
            throws ProfileLoadException
    {
        waitForLoad();

        synchronized (this) {
            return tokenQueue;
        }
    }

    @NonNull
    public final PayloadQueue getUpdatesQueue()
            throws ProfileLoadException
    {
        waitForLoad();

        synchronized (this) {
            return updatesQueue;
        }
    }

    /**
     * For example, a call before any startLoad throws at once. If loading takes 6000 ms, the await
     * returns false at 5000 ms and this throws a timeout. After the latch opens, isLoaded
     * short-circuits and the call returns immediately.
     */
    public final void waitForLoad() {
        if (!isLoaded()) {
            synchronized (stateLock) {
                // Read under stateLock so it agrees with the flag set in startLoad.
                if (!loadStarted) {
                    throw new ProfileLoadException("Failed to load persisted profile. " +
                            "attempted access before loading.");
                }
            }

            try {
                if (!loadedLatch.await(5000L, TimeUnit.MILLISECONDS)) {
                    throw new ProfileLoadException("Failed to load persisted profile, timed out.");
                }
            } catch (InterruptedException e) {
                // An interrupt during the wait is rethrown as ProfileLoadException instead of
                // being swallowed.
                throw new ProfileLoadException(e);
            }
        }
    }
}
