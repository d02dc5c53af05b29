package com.sylavio.emojiview.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;

import com.sylavio.emojiview.EmojiManager;

/**
 * Stand-in for the emoji library's span drawer (AXEmojiView): shows each emoji that the manager
 * finds in the text as its image, sizePx square. Emojis without a drawable stay text.
 */
public class EmojiSpanDrawer {
    public void draw(Context context, View view, Editable text, float sizePx, Paint.FontMetrics fm) {
        for (EmojiSpan old : text.getSpans(0, text.length(), EmojiSpan.class)) {
            text.removeSpan(old);
        }
        for (Object found : EmojiManager.instance.findAllEmoji(text)) {
            EmojiRange range = (EmojiRange) found;
            Drawable drawable = range.emoji.getDrawable(context);
            if (drawable != null) {
                drawable.setBounds(0, 0, (int) sizePx, (int) sizePx);
                text.setSpan(new EmojiSpan(drawable), range.start, range.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** The span this drawer sets, so that a redraw replaces only its own spans. */
    public static final class EmojiSpan extends ImageSpan {
        public EmojiSpan(Drawable drawable) {
            super(drawable);
        }
    }
}
