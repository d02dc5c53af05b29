package com.kochava.core.task.internal;

import android.os.Handler;

import com.kochava.core.task.action.internal.TaskAction;
import com.kochava.core.task.manager.internal.TaskManagerImpl;

import java.util.concurrent.ExecutorService;

/** Stand-in for the attribution SDK's task runner (Kochava core): nothing creates the loader that starts it, so it runs nothing. */
public final class TaskRunner {
    public TaskRunner(Handler workerHandler, Handler mainHandler, ExecutorService executorService, TaskQueue queue,
                      TaskManagerImpl taskManager, TaskAction action, TaskCompletedListener completedListener) {
    }

    public void start(long delayMillis) {
    }
}
