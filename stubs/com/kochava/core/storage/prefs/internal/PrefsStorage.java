package com.kochava.core.storage.prefs.internal;

import android.content.SharedPreferences;

import com.kochava.core.task.manager.internal.TaskManager;

/** Stand-in for the attribution SDK's stored values (Kochava core), kept in SharedPreferences. */
public final class PrefsStorage {
    public final SharedPreferences prefs;

    public PrefsStorage(SharedPreferences prefs, TaskManager taskManager) {
        this.prefs = prefs;
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
