package com.google.android.exoplayer2.extractor.mp4;

import com.google.android.exoplayer2.extractor.h;

/** Stand-in for the media player's MP4 reader (ExoPlayer internals); it reads nothing here. */
public final class e_2 implements h {
}
