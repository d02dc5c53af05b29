package com.sylavio.emojiview.variant;

/** Stand-in for the emoji library's skin-tone picker type (AXEmojiView). */
public class EmojiVariants {
}
