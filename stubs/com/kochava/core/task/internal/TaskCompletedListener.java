package com.kochava.core.task.internal;

/** Stand-in for the attribution SDK's task end callback (Kochava core). */
public interface TaskCompletedListener {
    void onProfileLoaded(boolean fromCache);
}
