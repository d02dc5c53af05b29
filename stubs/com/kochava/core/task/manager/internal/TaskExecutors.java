package com.kochava.core.task.manager.internal;

import android.os.Handler;

import java.util.concurrent.ExecutorService;

/** Stand-in for the attribution SDK's threads (Kochava core): nothing starts them here. */
public final class TaskExecutors {
    public static ExecutorService executorService;
    public Handler workerHandler;
    public Handler mainHandler;
}
