package com.google.android.exoplayer2;

import android.os.Bundle;

/** Stand-in for the media player's bundle-storable type (ExoPlayer internals). */
public interface h {
    /** Builds one from a Bundle. */
    interface a_2 {
        h e(Bundle bundle);
    }
}
