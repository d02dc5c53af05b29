package com.kochava.core.task.internal;

import android.os.Handler;

import com.kochava.core.task.action.internal.TaskAction;
import com.kochava.core.task.manager.internal.TaskManagerImpl;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for the attribution SDK's task runner (Kochava core): after the delay, runs the action
 * on the executor, then tells the completed listener on the main thread.
 */
public final class TaskRunner {
    private final Handler workerHandler;
    private final Handler mainHandler;
    private final ExecutorService executorService;
    private final TaskAction action;
    private final TaskCompletedListener completedListener;

    public TaskRunner(Handler workerHandler, Handler mainHandler, ExecutorService executorService, TaskQueue queue,
                      TaskManagerImpl taskManager, TaskAction action, TaskCompletedListener completedListener) {
        this.workerHandler = workerHandler;
        this.mainHandler = mainHandler;
        this.executorService = executorService;
        this.action = action;
        this.completedListener = completedListener;
    }

    public void start(long delayMillis) {
        workerHandler.postDelayed(() -> executorService.execute(() -> {
            action.run();
            mainHandler.post(() -> completedListener.onProfileLoaded(false));
        }), delayMillis);
    }
}
