package com.kochava.tracker.profile.internal;

import com.kochava.core.storage.prefs.internal.PrefsStorage;

/** Stand-in for the attribution SDK's stored app lifecycle (Kochava), with this launch's start time. */
public final class Lifecycle extends StoredSection {
    public final long startTimeMillis;

    public Lifecycle(PrefsStorage prefs, long startTimeMillis) {
        super(prefs, "lifecycle");
        this.startTimeMillis = startTimeMillis;
    }
}
