package com.google.android.exoplayer2.analytics;

/** Stand-in for the media player's analytics listener (ExoPlayer internals). */
public interface b_2 {
    /** Told that the player was released. */
    void b0();

    /** When an analytics event happened. */
    final class a_2 {
    }
}
