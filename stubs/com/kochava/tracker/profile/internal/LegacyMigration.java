package com.kochava.tracker.profile.internal;

import android.content.Context;

/** Stand-in for the attribution SDK's move from its older version (Kochava): nothing to move here. */
public final class LegacyMigration {
    private LegacyMigration() {
    }

    public static void migrate(Context context, long startTimeMillis, Device device, Identity identity, Attribution attribution) {
    }
}
