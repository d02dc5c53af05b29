package com.kochava.tracker.profile.internal;

import com.kochava.core.storage.prefs.internal.PrefsStorage;

import java.util.UUID;

/**
 * Stand-in for the attribution SDK's device record (Kochava): the device id, made and stored on
 * the first launch, and where it came from.
 */
public final class Device {
    public final PrefsStorage prefs;
    public final long startTimeMillis;
    public String deviceId;
    public String deviceIdOrigin;
    private boolean firstLaunch;

    public Device(PrefsStorage prefs, long startTimeMillis) {
        this.prefs = prefs;
        this.startTimeMillis = startTimeMillis;
    }

    public synchronized void load() {
        deviceId = prefs.getString("device_id");
        firstLaunch = deviceId == null;
        if (firstLaunch) {
            setDeviceId("KA" + startTimeMillis / 1000 + UUID.randomUUID().toString().replace("-", ""), "new");
        } else {
            deviceIdOrigin = prefs.getString("device_id_origin");
        }
    }

    public synchronized void setDeviceId(String id, String origin) {
        deviceId = id;
        deviceIdOrigin = origin;
        prefs.setString("device_id", id);
        prefs.setString("device_id_origin", origin);
    }

    public synchronized boolean isFirstLaunch() {
        return firstLaunch;
    }

    public synchronized String getDeviceId() {
        return deviceId;
    }
}
