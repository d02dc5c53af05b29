package com.sylavio.emojiview.utils;

import com.sylavio.emojiview.emoji.Emoji;

/** Stand-in for the emoji library's match (AXEmojiView): an emoji found in text, end exclusive. */
public final class EmojiRange {
    public final int start;
    public final int end;
    public final Emoji emoji;

    public EmojiRange(int start, int end, Emoji emoji) {
        this.start = start;
        this.end = end;
        this.emoji = emoji;
    }
}
