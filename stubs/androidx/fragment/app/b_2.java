package androidx.fragment.app;

/**
 * Stand-in for an obfuscated helper that the emoji library's manager builds in its static
 * initialiser (AXEmojiView); it holds nothing.
 */
public final class b_2 {
}
