package com.alrelor.library.player;

/**
 * These enums represent the playback quality of the player.
 */
public enum PlayerConstants$PlaybackQuality {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
     */
    UNKNOWN,
    SMALL,
    MEDIUM,
    LARGE,
    HD720,
    HD1080,
    HIGH_RES,
    DEFAULT
}
