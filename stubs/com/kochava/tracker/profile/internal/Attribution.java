package com.kochava.tracker.profile.internal;

import com.kochava.core.storage.prefs.internal.PrefsStorage;

/** Stand-in for the attribution SDK's stored attribution (Kochava). */
public final class Attribution extends StoredSection {
    public Attribution(PrefsStorage prefs) {
    }
}
