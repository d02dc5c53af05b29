package com.kochava.tracker.profile.internal;

import com.kochava.core.storage.prefs.internal.PrefsStorage;

/** Stand-in for the attribution SDK's stored config (Kochava). */
public final class Config extends StoredSection {
    public Config(PrefsStorage prefs) {
    }
}
