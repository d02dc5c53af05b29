package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.h;

/** Stand-in for the media player's list of track groups (ExoPlayer internals). */
public final class h0 implements h {
    public static final h0 d = new h0();

    public h0(g0... groups) {
    }
}
