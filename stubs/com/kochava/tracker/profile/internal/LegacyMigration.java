package com.kochava.tracker.profile.internal;

import android.content.Context;

/**
 * Stand-in for the attribution SDK's move from its older version (Kochava): a device id that the
 * older SDK stored is kept.
 */
public final class LegacyMigration {
    private LegacyMigration() {
    }

    public static void migrate(Context context, long startTimeMillis, Device device, Identity identity, Attribution attribution) {
        String legacyId = context.getSharedPreferences("initPrefs", Context.MODE_PRIVATE).getString("kochava_device_id", null);
        if (legacyId != null) {
            device.setDeviceId(legacyId, "legacy");
        }
    }
}
