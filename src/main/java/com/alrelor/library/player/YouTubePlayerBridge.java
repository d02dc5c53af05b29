/*
 * Interface for controlling a video player by video id and time, and for adding and removing
 * callbacks.
 */
package com.alrelor.library.player;

import app.player.listener.PlayerCallback;

/**
 * Player controls and listener registration.
 **/
public interface YouTubePlayerBridge {
    void play();
    
    void pause();
    
    void seekTo(float time);
    
    /**
     * cueVideo and loadVideo both take a start offset in seconds.
     */
    void cueVideo(String videoId, float startSeconds);
    
    void loadVideo(String videoId, float startSeconds);
    
    boolean addListener(PlayerCallback playerCallback);
    
    boolean removeListener(PlayerCallback playerCallback);
}
