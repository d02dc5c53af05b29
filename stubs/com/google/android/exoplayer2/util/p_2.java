package com.google.android.exoplayer2.util;

/** Stand-in for the media player's listener set (ExoPlayer internals): an event told to a listener. */
public final class p_2 {
    private p_2() {
    }

    public interface a_2 {
        void invoke(Object listener);
    }
}
