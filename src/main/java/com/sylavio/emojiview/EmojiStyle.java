/*
 * Plain mutable settings holder whose fields start with fixed colour values, the bold default
 * typeface and labels shown.
 */
package com.sylavio.emojiview;

import android.graphics.Typeface;

public final class EmojiStyle {
    public int backgroundColor = -1314830;
    public int textColor = -15888004;
    public int tintColor = -1314830;
    public Typeface typeface = Typeface.DEFAULT_BOLD;
    public boolean showLabels = true;
}
