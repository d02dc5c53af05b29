package com.sylavio.emojiview.emoji;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Stand-in for the emoji library's emoji (AXEmojiView, not served here): its text, its drawable
 * resource (-1 for none) and its variants (skin tones).
 */
public class Emoji {
    private final String unicode;
    private final int resource;
    private Emoji[] variants;

    public Emoji(String unicode, int resource) {
        this(unicode, resource, new Emoji[0]);
    }

    public Emoji(String unicode, int resource, Emoji[] variants) {
        this.unicode = unicode;
        this.resource = resource;
        this.variants = variants;
    }

    public String getUnicode() {
        return unicode;
    }

    public Emoji[] getVariants() {
        return variants;
    }

    public void setVariants(Emoji[] variants) {
        this.variants = variants;
    }

    /** The resource's drawable, or null for an emoji without one. */
    public Drawable getDrawable(Context context) {
        return resource == -1 ? null : context.getDrawable(resource);
    }

    public Drawable getDrawable(View view) {
        return getDrawable(view.getContext());
    }

    /** A plain emoji has no bitmap of its own; preset emojis have one. */
    public Bitmap getEmojiBitmap() {
        return null;
    }

    public boolean isLoading() {
        return false;
    }
}
