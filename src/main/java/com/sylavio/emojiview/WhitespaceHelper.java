package com.sylavio.emojiview;

import java.util.regex.Pattern;

public final class WhitespaceHelper {
    /**
     * Set once in the static block, always 0.
     */
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        // The compiled pattern is not kept.
        Pattern.compile("[\\s]");
    }
}
