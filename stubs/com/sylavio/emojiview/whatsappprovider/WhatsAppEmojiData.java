package com.sylavio.emojiview.whatsappprovider;

import com.sylavio.emojiview.emoji.EmojiUtils;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Stand-in for the emoji library's WhatsApp-style data tables (AXEmojiView provider, not served
 * here). The tables start empty; whoever supplies the emoji set fills them.
 */
public final class WhatsAppEmojiData extends EmojiUtils {
    public static final WhatsAppEmojiData instance = new WhatsAppEmojiData();
    /** The emoji texts of each category, in order; a text's glyph sits at the same place. */
    public static String[][] categoryEmojis = new String[0][];
    /** Normalised texts of the emojis that take skin tones. */
    public static final HashSet<String> emojisWithVariants = new HashSet<>();
    /** Emoji text -> that text followed by its variants. */
    public static final HashMap<String, String[]> variantMap = new HashMap<>();
}
