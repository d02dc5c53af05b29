package com.kochava.core.task.action.internal;

/** Stand-in for the attribution SDK's task action (Kochava core): runs its listener's body. */
public final class TaskAction<T> {
    public final TaskActionListener listener;

    public TaskAction(TaskActionListener listener) {
        this.listener = listener;
    }

    public void run() {
        listener.onComplete();
    }
}
