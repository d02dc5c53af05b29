package com.kochava.core.task.internal;

/** Stand-in for the attribution SDK's task queues (Kochava core). */
public enum TaskQueue {
    IO
}
