package com.kochava.core.util.internal;

/** Stand-in for the attribution SDK's text helpers (Kochava core). */
public final class TextUtil {
    private TextUtil() {
    }

    /** The non-empty parts joined by a space. */
    public static String combine(String first, String second) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{first, second}) {
            if (part != null && !part.isEmpty()) {
                text.append(text.length() > 0 ? " " : "").append(part);
            }
        }
        return text.toString();
    }
}
