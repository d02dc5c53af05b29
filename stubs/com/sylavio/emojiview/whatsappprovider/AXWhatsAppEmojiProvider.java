package com.sylavio.emojiview.whatsappprovider;

import com.sylavio.emojiview.emoji.EmojiProvider;
import com.sylavio.emojiview.emoji.EmojiUtils;
import com.sylavio.emojiview.preset.AXPresetEmoji;

/** Stand-in for the emoji library's WhatsApp-style provider (AXEmojiView): its emoji type. */
public final class AXWhatsAppEmojiProvider implements EmojiProvider {
    public static class AXWhatsAppEmoji extends AXPresetEmoji {
        public AXWhatsAppEmoji(String emoji, EmojiUtils data) {
            super(emoji, data);
        }
    }
}
