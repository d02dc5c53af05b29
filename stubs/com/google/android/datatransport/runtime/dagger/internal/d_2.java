package com.google.android.datatransport.runtime.dagger.internal;

import android.net.Uri;

/** Stand-in for the game-ads SDK's query helper (Unity internals, in this package). */
public final class d_2 {
    private d_2() {
    }

    /** "&name=value", value URL-encoded. */
    public static String b(String name, String value) {
        return "&" + name + "=" + Uri.encode(value);
    }
}
