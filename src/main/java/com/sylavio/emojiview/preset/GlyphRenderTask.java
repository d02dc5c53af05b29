/*
 * Loads one glyph bitmap into PresetCache.bitmaps at the given category and index, then clears
 * that slot's loading flag and asks its drawable to redraw on the PresetCache handler.
 */
package com.sylavio.emojiview.preset;

import android.graphics.Bitmap;

import com.sylavio.emojiview.EmojiManager;
import com.sylavio.emojiview.emoji.EmojiUtils;
import com.sylavio.emojiview.whatsappprovider.AXWhatsAppEmojiProvider;
import com.sylavio.emojiview.whatsappprovider.WhatsAppEmojiData;

/** Loads one glyph bitmap into the cache and refreshes its drawable. */
public final class GlyphRenderTask implements Runnable {
    public final byte category;
    public final short glyphIndex;
    public final PresetCache.GlyphDrawable drawable;

    @Override // java.lang.Runnable
    public final void run() {
        byte category = this.category;
        short glyphIndex = this.glyphIndex;
        final PresetCache.GlyphDrawable glyphDrawable = this.drawable;
        try {
            // Density 1.0 or lower gives scale 2 and anything higher gives 1; for example 0.75
            // gives 2 and 2.0 gives 1.
            int scale = PresetCache.context.getResources().getDisplayMetrics().density <= 1.0f ? 2 : 1;
            Bitmap[] bitmaps = PresetCache.bitmaps[category];
            ((AXWhatsAppEmojiProvider) EmojiManager.instance.provider).getClass();
            WhatsAppEmojiData data = WhatsAppEmojiData.instance;
            bitmaps[glyphIndex] = EmojiUtils.loadBitmap(PresetCache.context, category, glyphIndex, scale);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // Cleared outside the try, so the flag drops even when loading failed.
        PresetCache.loading[category][glyphIndex] = false;
        // The invalidate call is posted to the handler rather than made on this thread.
        PresetCache.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                glyphDrawable.invalidateSelf();
            }
        });
    }

    public GlyphRenderTask(byte category, short glyphIndex, PresetCache.GlyphDrawable glyphDrawable) {
        this.category = category;
        this.glyphIndex = glyphIndex;
        this.drawable = glyphDrawable;
    }
}
