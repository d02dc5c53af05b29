/*
 * Builds an AXWhatsAppEmoji for each string in the category row chosen by id and keeps the icon id
 * given.
 */
package com.sylavio.emojiview.preset;

import androidx.annotation.NonNull;

import com.sylavio.emojiview.emoji.Emoji;
import com.sylavio.emojiview.emoji.EmojiCategory;
import com.sylavio.emojiview.whatsappprovider.AXWhatsAppEmojiProvider;
import com.sylavio.emojiview.whatsappprovider.WhatsAppEmojiData;

/** Category of preset emojis. */
public class PresetCategory implements EmojiCategory {

    public Emoji[] emojis;
    public int icon;

    public PresetCategory(int id,int icon) {
        WhatsAppEmojiData data = WhatsAppEmojiData.instance;
        String[][] categories = WhatsAppEmojiData.categoryEmojis;
        // id must be a valid row index of categoryEmojis, or the array access throws.
        emojis = new Emoji[categories[id].length];
        for (int i = 0; i < categories[id].length; i++)
            emojis[i] = new AXWhatsAppEmojiProvider.AXWhatsAppEmoji(categories[id][i],data);
        this.icon=icon;
    }

    @NonNull
    @Override
    public final Emoji[] getEmojis() {
        // Returns the stored array itself, so changes made by callers show up in this category.
        return emojis;
    }

    @Override
    public final int getIcon() {
        return icon;
    }

}
