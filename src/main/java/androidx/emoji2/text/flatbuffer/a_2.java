/*
 * Returns the chars of text from index from up to start + length, exclusive; indices out of range
 * throw.
 */
package androidx.emoji2.text.flatbuffer;

/** App helper: the chars of text from from to start + length. */
public final class a_2 {
    public static char[] b(int start, int length, String text, int from) {
        return text.substring(from, start + length).toCharArray();
    }
}
