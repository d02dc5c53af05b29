package com.kochava.core.task.action.internal;

/** Stand-in for the attribution SDK's task body (Kochava core): run on the task's thread. */
public interface TaskActionListener {
    void onComplete();
}
