package com.kochava.tracker.profile.internal;

import com.kochava.core.storage.prefs.internal.PrefsStorage;

/** Stand-in for the attribution SDK's stored identity (Kochava). */
public final class Identity extends StoredSection {
    public Identity(PrefsStorage prefs) {
    }
}
