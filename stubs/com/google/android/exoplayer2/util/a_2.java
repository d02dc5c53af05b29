package com.google.android.exoplayer2.util;

/** Stand-in for the media player's argument checks (ExoPlayer internals). */
public final class a_2 {
    private a_2() {
    }

    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
