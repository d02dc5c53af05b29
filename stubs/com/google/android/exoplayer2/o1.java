package com.google.android.exoplayer2;

/** Stand-in for the media player's star rating (ExoPlayer internals); rating -1 = not rated. */
public final class o1 implements h {
    public final int maxStars;
    public final float rating;

    public o1(int maxStars) {
        this(maxStars, -1.0f);
    }

    public o1(int maxStars, float rating) {
        this.maxStars = maxStars;
        this.rating = rating;
    }
}
