package com.google.android.exoplayer2.source;

import android.os.Bundle;

import com.google.android.exoplayer2.h;

/** Stand-in for the media player's track group (ExoPlayer internals), rebuilt from a Bundle. */
public final class g0 implements h {
    public static final h.a_2 f = g0::new;

    public g0(Bundle values) {
    }
}
