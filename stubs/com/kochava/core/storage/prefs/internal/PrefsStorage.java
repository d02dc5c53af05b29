package com.kochava.core.storage.prefs.internal;

import android.content.SharedPreferences;

import com.kochava.core.task.manager.internal.TaskManager;

/** Stand-in for the attribution SDK's stored values (Kochava core): nothing reads them here. */
public final class PrefsStorage {
    public PrefsStorage(SharedPreferences prefs, TaskManager taskManager) {
    }
}
