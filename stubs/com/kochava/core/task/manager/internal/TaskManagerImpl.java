package com.kochava.core.task.manager.internal;

/** Stand-in for the attribution SDK's task manager (Kochava core): its threads. */
public final class TaskManagerImpl implements TaskManager {
    public final TaskExecutors executors = new TaskExecutors();
}
