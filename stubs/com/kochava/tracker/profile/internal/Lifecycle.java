package com.kochava.tracker.profile.internal;

import com.kochava.core.storage.prefs.internal.PrefsStorage;

/** Stand-in for the attribution SDK's stored app lifecycle (Kochava). */
public final class Lifecycle extends StoredSection {
    public Lifecycle(PrefsStorage prefs, long startTimeMillis) {
    }
}
