/*
 * Emoji whose drawables and bitmaps come from the static tables in PresetCache, looked up by its
 * unicode string. The data-taking constructor queues a VariantLoader when the normalized emoji has
 * variants, and the single-argument one builds a variant with none. isLoading stays true until
 * this emoji's bitmap slot is filled.
 */
package com.sylavio.emojiview.preset;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.sylavio.emojiview.EmojiManager;
import com.sylavio.emojiview.emoji.Emoji;
import com.sylavio.emojiview.emoji.EmojiUtils;
import com.sylavio.emojiview.whatsappprovider.AXWhatsAppEmojiProvider;
import com.sylavio.emojiview.whatsappprovider.WhatsAppEmojiData;

/** Preset emoji drawn from the cached glyph bitmaps. */
public class AXPresetEmoji extends Emoji {

    public static final int DEFAULT;

    static {
        DEFAULT = 0;
    }

    public AXPresetEmoji(String emoji, EmojiUtils data) {
        super(emoji, -1);
        ((WhatsAppEmojiData) data).getClass();
        // Membership is tested on the normalized form, but the loader gets the string as passed.
        if (WhatsAppEmojiData.emojisWithVariants.contains(EmojiUtils.normalize(emoji))) {
            DispatchQueue queue = PresetCache.queue;
            VariantLoader loader = new VariantLoader(this, 0, data, emoji);
            queue.getClass();
            try {
                // Blocks the constructing thread until the queue's latch opens; an interruption is
                // ignored and the task is posted anyway.
                queue.readyLatch.await();
            } catch (Exception e) {
            }
            // Variants are attached by the loader on the queue's handler, so they may not yet be
            // set when the constructor returns.
            queue.handler.post(loader);
        }
    }

    // Variant emoji with no variants of its own.
    public AXPresetEmoji(String emoji) {
        super(emoji, -1, new Emoji[0]);
    }

    @Override
    public Drawable getDrawable(Context context) {
        return PresetCache.getDrawable(getUnicode());
    }

    @Override
    public Drawable getDrawable(View view) {
        return PresetCache.getDrawable(getUnicode());
    }

    public Drawable getDrawable() {
        return PresetCache.getDrawable(getUnicode());
    }

    /**
     * Tries the glyph for this unicode first, then the one for its alias; returns null when
     * neither exists, otherwise sets square bounds of size by size.
     */
    public Drawable getDrawable(int size, boolean fullSize) {
        String unicode = getUnicode();
        PresetCache.GlyphDrawable drawable = PresetCache.getGlyphDrawable(unicode);
        if (drawable == null) {
            ((AXWhatsAppEmojiProvider) EmojiManager.instance.provider).getClass();
            WhatsAppEmojiData data = WhatsAppEmojiData.instance;
            CharSequence alias = EmojiUtils.aliases.get(unicode);
            if (alias != null) {
                drawable = PresetCache.getGlyphDrawable(alias);
            }
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, size, size);
            drawable.fullSize = fullSize;
        }
        return drawable;
    }

    @Override
    public Bitmap getEmojiBitmap() {
        PresetCache.GlyphIndex coordinate = PresetCache.getGlyphIndex(getUnicode());
        // Null when the emoji has no glyph coordinate; the slot itself stays null until
        // GlyphRenderTask stores its bitmap.
        return (coordinate == null) ? null : PresetCache.bitmaps[coordinate.category][coordinate.index];
    }

    @Override
    public boolean isLoading() {
        return getEmojiBitmap() == null;
    }
}
