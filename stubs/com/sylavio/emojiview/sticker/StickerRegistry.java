package com.sylavio.emojiview.sticker;

/** Stand-in for the emoji library's sticker registry (AXEmojiView): its item type. */
public final class StickerRegistry {
    public static final class StickerItem {
    }
}
