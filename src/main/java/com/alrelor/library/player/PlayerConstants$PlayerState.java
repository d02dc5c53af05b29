package com.alrelor.library.player;

/**
 * These enums represent the state of the player.
 */
public enum PlayerConstants$PlayerState {
    /**
     * UNKNOWN is declared first and has ordinal 0; order determines ordinal().
     */
    UNKNOWN, UNSTARTED, ENDED, PLAYING, PAUSED, BUFFERING, VIDEO_CUED
}
