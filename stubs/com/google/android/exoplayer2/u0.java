package com.google.android.exoplayer2;

import android.os.Bundle;

/** Stand-in for the media player's media metadata (ExoPlayer internals), rebuilt from a Bundle. */
public final class u0 implements h {
    public static final u0 G = new u0(Bundle.EMPTY);
    public static final h.a_2 H = u0::new;

    public u0(Bundle values) {
    }
}
