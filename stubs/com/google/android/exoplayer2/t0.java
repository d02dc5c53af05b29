package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

import com.sylavio.emojiview.CallbackDispatcher;

/**
 * Stand-in for the media player's media item (ExoPlayer internals) and its parts, each rebuilt
 * from the Bundle it was stored in. Nothing plays them here, so they keep nothing.
 */
public final class t0 implements h {
    /** Rebuilds a media item from a Bundle. */
    public static final CallbackDispatcher g = new CallbackDispatcher(4);

    public t0(String mediaId, c clipping, Uri localUri, e_2 live, u0 metadata, h request) {
    }

    /** Live playback settings. */
    public static final class e_2 implements com.google.android.exoplayer2.h {
        public static final e_2 f = new e_2(Bundle.EMPTY);
        public static final com.google.android.exoplayer2.h.a_2 g = e_2::new;

        public e_2(Bundle values) {
        }
    }

    /** Clipping settings. */
    public static class b_2 implements com.google.android.exoplayer2.h {
        public static final com.google.android.exoplayer2.h.a_2 f = c::new;
    }

    public static final class c extends b_2 {
        public static final c g = new c(Bundle.EMPTY);

        public c(Bundle values) {
        }
    }

    /** Request settings. */
    public static final class h implements com.google.android.exoplayer2.h {
        public static final h c = new h(Bundle.EMPTY);
        public static final com.google.android.exoplayer2.h.a_2 d = h::new;

        public h(Bundle values) {
        }
    }
}
