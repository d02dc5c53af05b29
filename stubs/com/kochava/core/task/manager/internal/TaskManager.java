package com.kochava.core.task.manager.internal;

/** Stand-in for the attribution SDK's task manager type (Kochava core). */
public interface TaskManager {
}
