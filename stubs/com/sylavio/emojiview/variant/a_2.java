package com.sylavio.emojiview.variant;

/** Stand-in for the emoji library's base of its variant views (AXEmojiView). */
public class a_2 {
}
