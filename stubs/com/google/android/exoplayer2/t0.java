package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

import com.sylavio.emojiview.CallbackDispatcher;

/**
 * Stand-in for the media player's media item (ExoPlayer internals): an id and its parts, each
 * kept as the Bundle it was stored in.
 */
public final class t0 implements h {
    /** Rebuilds a media item from a Bundle. */
    public static final CallbackDispatcher g = new CallbackDispatcher(4);
    public final String mediaId;
    public final c clipping;
    /** Where the media plays from; null for an item rebuilt from a Bundle. */
    public final Uri localUri;
    public final e_2 live;
    public final u0 metadata;
    public final h request;

    public t0(String mediaId, c clipping, Uri localUri, e_2 live, u0 metadata, h request) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localUri = localUri;
        this.live = live;
        this.metadata = metadata;
        this.request = request;
    }

    /** Live playback settings. */
    public static final class e_2 implements com.google.android.exoplayer2.h {
        public static final e_2 f = new e_2(Bundle.EMPTY);
        public static final com.google.android.exoplayer2.h.a_2 g = e_2::new;
        public final Bundle values;

        public e_2(Bundle values) {
            this.values = values;
        }
    }

    /** Clipping settings. */
    public static class b_2 implements com.google.android.exoplayer2.h {
        public static final com.google.android.exoplayer2.h.a_2 f = c::new;
        public final Bundle values;

        public b_2(Bundle values) {
            this.values = values;
        }
    }

    public static final class c extends b_2 {
        public static final c g = new c(Bundle.EMPTY);

        public c(Bundle values) {
            super(values);
        }
    }

    /** Request settings. */
    public static final class h implements com.google.android.exoplayer2.h {
        public static final h c = new h(Bundle.EMPTY);
        public static final com.google.android.exoplayer2.h.a_2 d = h::new;
        public final Bundle values;

        public h(Bundle values) {
            this.values = values;
        }
    }
}
