package com.kochava.tracker.profile.internal;

import com.kochava.core.storage.prefs.internal.PrefsStorage;

/** Stand-in for the attribution SDK's stored session (Kochava). */
public final class Session extends StoredSection {
    public Session(PrefsStorage prefs) {
    }
}
