package com.sylavio.emojiview;

/** Stand-in for the emoji library's listener holder type (AXEmojiView). */
public interface EmojiLock {
}
