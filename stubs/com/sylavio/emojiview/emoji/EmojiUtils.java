package com.sylavio.emojiview.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Stand-in for the emoji library's data base class (AXEmojiView): text normalising, the alias
 * table and loading glyph bitmaps from the app's assets (emoji/CATEGORY_INDEX.png).
 */
public abstract class EmojiUtils {
    /** Emoji text -> the text whose glyph it shares; filled by whoever supplies the data. */
    public static final HashMap<String, String> aliases = new HashMap<>();

    /** The text without variation selectors (U+FE0F). */
    public static String normalize(String emoji) {
        return emoji.replace("\uFE0F", "");
    }

    /** Decodes a glyph, shrunk by scale (1 = full size, 2 = half). */
    public static Bitmap loadBitmap(Context context, byte category, short index, int scale) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = scale;
        try (InputStream in = context.getAssets().open("emoji/" + category + "_" + index + ".png")) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }
}
