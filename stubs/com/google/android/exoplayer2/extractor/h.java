package com.google.android.exoplayer2.extractor;

/** Stand-in for the media player's container reader type (ExoPlayer internals). */
public interface h {
}
