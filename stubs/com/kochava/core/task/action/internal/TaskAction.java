package com.kochava.core.task.action.internal;

/** Stand-in for the attribution SDK's task action (Kochava core). */
public final class TaskAction<T> {
    public TaskAction(TaskActionListener listener) {
    }
}
