package com.sylavio.emojiview.emoji;

/** Stand-in for the emoji library's provider type (AXEmojiView), which supplies the emoji set. */
public interface EmojiProvider {
}
