/*
 * Callback interface with separate hooks for a ready player and for errors.
 */
package com.alrelor.library.player.listeners;

public interface PlayerEventListener {
    void onReady();
    
    void onError();
}
