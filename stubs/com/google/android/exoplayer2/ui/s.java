package com.google.android.exoplayer2.ui;

import android.animation.AnimatorSet;

/**
 * Stand-in for the media player's control-view layout manager (ExoPlayer UI): m is the animation
 * that a posted task starts.
 */
public final class s {
    public final AnimatorSet m = new AnimatorSet();
}
