package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

/** Stand-in for the media player's container-reader factory (ExoPlayer internals). */
public interface l_2 {
    h[] a();

    h[] b(Uri uri, Map responseHeaders);
}
