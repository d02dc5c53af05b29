package com.kochava.core.task.manager.internal;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the attribution SDK's threads (Kochava core): a worker, the main thread and a pool. */
public final class TaskExecutors {
    public static final ExecutorService executorService = Executors.newCachedThreadPool();
    public final Handler workerHandler;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public TaskExecutors() {
        HandlerThread worker = new HandlerThread("KochavaWorker");
        worker.start();
        workerHandler = new Handler(worker.getLooper());
    }
}
