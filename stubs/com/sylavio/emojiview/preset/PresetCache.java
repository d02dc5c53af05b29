package com.sylavio.emojiview.preset;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.sylavio.emojiview.emoji.EmojiUtils;
import com.sylavio.emojiview.whatsappprovider.WhatsAppEmojiData;

import java.util.HashMap;

/**
 * Stand-in for the emoji library's glyph cache (AXEmojiView preset, not served here). A glyph's
 * place is its emoji's place in WhatsAppEmojiData.categoryEmojis; its bitmap is loaded on the
 * queue the first time it is drawn. context must be set before glyphs are drawn.
 */
public final class PresetCache {
    public static Context context;
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final DispatchQueue queue = new DispatchQueue();
    public static Bitmap[][] bitmaps = new Bitmap[0][];
    public static boolean[][] loading = new boolean[0][];
    private static final HashMap<String, GlyphIndex> indices = new HashMap<>();
    private static String[][] indexed;

    private PresetCache() {
    }

    /** The glyph place of code, or null when no category lists it. */
    public static synchronized GlyphIndex getGlyphIndex(CharSequence code) {
        String[][] categories = WhatsAppEmojiData.categoryEmojis;
        if (indexed != categories) {
            indexed = categories;
            indices.clear();
            bitmaps = new Bitmap[categories.length][];
            loading = new boolean[categories.length][];
            for (int c = 0; c < categories.length; c++) {
                bitmaps[c] = new Bitmap[categories[c].length];
                loading[c] = new boolean[categories[c].length];
                for (int i = 0; i < categories[c].length; i++) {
                    indices.put(EmojiUtils.normalize(categories[c][i]), new GlyphIndex((byte) c, (short) i));
                }
            }
        }
        return indices.get(EmojiUtils.normalize(code.toString()));
    }

    public static GlyphDrawable getGlyphDrawable(CharSequence code) {
        GlyphIndex index = getGlyphIndex(code);
        return index == null ? null : new GlyphDrawable(index);
    }

    public static Drawable getDrawable(String code) {
        return getGlyphDrawable(code);
    }

    public static final class GlyphIndex {
        public final byte category;
        public final short index;

        public GlyphIndex(byte category, short index) {
            this.category = category;
            this.index = index;
        }
    }

    /** Draws one glyph: the whole bounds when fullSize, else with a tenth kept free on each side. */
    public static final class GlyphDrawable extends Drawable {
        public final GlyphIndex glyph;
        public boolean fullSize;
        private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        public GlyphDrawable(GlyphIndex glyph) {
            this.glyph = glyph;
        }

        @Override
        public void draw(Canvas canvas) {
            Bitmap bitmap = bitmaps[glyph.category][glyph.index];
            if (bitmap == null) {
                if (!loading[glyph.category][glyph.index]) {
                    loading[glyph.category][glyph.index] = true;
                    try {
                        queue.readyLatch.await();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    queue.handler.post(new GlyphRenderTask(glyph.category, glyph.index, this));
                }
                return;
            }
            Rect bounds = getBounds();
            Rect target = new Rect(bounds);
            if (!fullSize) {
                target.inset(bounds.width() / 10, bounds.height() / 10);
            }
            canvas.drawBitmap(bitmap, null, target, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
