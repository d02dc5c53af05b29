package com.kochava.tracker.profile.internal;

import com.kochava.core.storage.prefs.internal.PrefsStorage;

/**
 * Stand-in for the attribution SDK's device record (Kochava): nothing creates the loader that
 * reads it, so it keeps nothing.
 */
public final class Device extends StoredSection {
    public String deviceIdOrigin;

    public Device(PrefsStorage prefs, long startTimeMillis) {
    }

    public synchronized boolean isFirstLaunch() {
        return false;
    }

    public synchronized String getDeviceId() {
        return null;
    }
}
