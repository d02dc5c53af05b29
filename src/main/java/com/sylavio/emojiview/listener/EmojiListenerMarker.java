package com.sylavio.emojiview.listener;

/**
 * Marker interface.
 */
public interface EmojiListenerMarker {}
