package com.sylavio.emojiview.emoji;

/** Stand-in for the emoji library's category (AXEmojiView): its emojis and its tab icon. */
public interface EmojiCategory {
    Emoji[] getEmojis();

    int getIcon();
}
