/*
 * Keeps shared state in static fields, such as the singleton instance, two styles and the app
 * context, while each instance holds the categories, match pattern, span drawer, provider and a
 * map from emoji string to Emoji. findAllEmoji runs the pattern over text and keeps only matches
 * found in that map, and drawEmojis hands drawing to the span drawer, so pattern, map and drawer
 * must be filled in first.
 */
package com.sylavio.emojiview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.sylavio.emojiview.emoji.Emoji;
import com.sylavio.emojiview.emoji.EmojiCategory;
import com.sylavio.emojiview.emoji.EmojiProvider;
import com.sylavio.emojiview.utils.EmojiRange;
import com.sylavio.emojiview.utils.EmojiSpanDrawer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds the emoji map and pattern, and finds and draws emojis in text.
 */
public final class EmojiManager {
    public static unnamed.Slot styleHolder;
    public static EmojiLock listenerHolder;
    public static CallbackDispatcher dispatcher;

    @SuppressLint("StaticFieldLeak")
    public static Context appContext;

    public static EmojiStyle lightStyle;
    public static EmojiStyle darkStyle;

    public static final unnamed.Slot emptyHolder = new unnamed.Slot(0);
    public static final EmojiLock nullHolder = new EmojiLock() {};
    /**
     * Kind 0, which orders strings longest first.
     */
    public static final LengthComparator comparator = new LengthComparator(0);

    @SuppressLint("StaticFieldLeak")
    public static EmojiManager instance;
    public static boolean initialized;

    public EmojiCategory[] categories;
    public Pattern emojiPattern;
    public EmojiSpanDrawer spanDrawer;
    public EmojiProvider provider;
    /**
     * Keys are emoji strings, compared against the toString of each pattern match.
     */
    public final LinkedHashMap emojiMap = new LinkedHashMap<>(4000);

    static {
        new androidx.fragment.app.b_2();
        instance = null;
        initialized = false;
    }

    /**
     * Checks only the static instance, not the initialized flag.
     */
    public static boolean isInitialized(){
        return instance != null;
    }

    /**
     * Find all emojis in a text according to the provider's pattern.
     *
     * @param text provided text
     * @return the ranges of the emojis found
     */
    public final ArrayList findAllEmoji(Editable text) {
        ArrayList ranges = new ArrayList<>();
        // Null or empty text returns an empty list without touching the pattern.
        if (!TextUtils.isEmpty(text)) {
            Matcher matcher = emojiPattern.matcher(text);
            while (matcher.find()) {
                CharSequence found = text.subSequence(matcher.start(), matcher.end());
                Emoji emoji = (Emoji) emojiMap.get(found.toString());
                // Matches with no map entry are dropped; for "a" followed by one emoji stored as
                // two chars, the range stored is start 1, end 3.
                if (emoji != null) {
                    ranges.add(new EmojiRange(matcher.start(), matcher.end(), emoji));
                }
            }
        }
        return ranges;
    }

    /**
     * Draw emojis in a text.
     */
    public final void drawEmojis(Context context, View view, Editable text, float sizePx, Paint.FontMetrics fm) {
        // Tests the static instance rather than this object, and returns silently when it is null.
        if (instance == null) {
            return;
        }
        spanDrawer.draw(context, view, text, sizePx, fm);
    }
}
