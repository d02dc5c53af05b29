/*
 * Groups the enums that report player state, playback quality, playback rate and errors. Each enum
 * declares UNKNOWN first, so UNKNOWN always has ordinal 0, and any code that maps values by
 * ordinal depends on the order of the declarations.
 */
package com.alrelor.library.player;

/** The player's constants: state, playback quality, playback rate and error codes. */
public final class PlayerConstants {

    /**
     * These enums represent the state of the player.
     */
    public enum PlayerState {
        /**
         * UNKNOWN is declared first and has ordinal 0; order determines ordinal().
         */
        UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
    }

    /**
     * These enums represent the playback quality of the player.
     */
    public enum PlaybackQuality {
        /**
         * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
         */
        UNKNOWN,
        /**
         * SMALL through HIGH_RES take ordinals 1 to 6 in this order.
         */
        SMALL,
        MEDIUM,
        LARGE,
        HD720,
        HD1080,
        HIGH_RES,
        /**
         * DEFAULT comes last, with ordinal 7.
         */
        DEFAULT
    }

    /**
     * These enums represent the playback rate of the video.
     */
    public enum PlaybackRate {
        /**
         * Declaration order sets ordinal(); add new rates at the end rather than reorder.
         */
        UNKNOWN, RATE_0_25, RATE_0_5, RATE_1, RATE_1_5, RATE_2
    }

    /**
     * These enums represent the error codes that can be thrown by the player.
     */
    public enum PlayerError {
        /**
         * UNKNOWN is declared first, so it has ordinal 0.
         */
        UNKNOWN,
        /**
         * The error constants take ordinals 1 to 4 in this order: INVALID_PARAMETER_IN_REQUEST is
         * 1, and VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER is 4.
         */
        INVALID_PARAMETER_IN_REQUEST,
        HTML_5_PLAYER,
        VIDEO_NOT_FOUND,
        VIDEO_NOT_PLAYABLE_IN_EMBEDDED_PLAYER
    }
}
