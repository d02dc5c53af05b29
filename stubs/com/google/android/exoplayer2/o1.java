package com.google.android.exoplayer2;

/** Stand-in for the media player's star rating (ExoPlayer internals); rating -1 = not rated. */
public final class o1 implements h {
    public o1(int maxStars) {
    }

    public o1(int maxStars, float rating) {
    }
}
