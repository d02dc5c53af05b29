package com.alrelor.library.player;

/**
 * These enums represent the playback rate of the video.
 */
public enum PlayerConstants$PlaybackRate {
    /**
     * Declaration order sets ordinal(); add new rates at the end rather than reorder.
     */
    UNKNOWN, RATE_0_25, RATE_0_5, RATE_1, RATE_1_5, RATE_2
}
