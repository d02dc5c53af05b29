/*
 * Appends three strings in order to the given builder and returns that same builder for chaining.
 */
package androidx.concurrent.futures;

/** App helper: appends three parts to a builder. */
public final class a_2 {
    public static StringBuilder b(StringBuilder builder, String first, String second, String third) {
        return builder.append(first).append(second).append(third);
    }
}
