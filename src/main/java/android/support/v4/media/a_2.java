/*
 * Builds a string from a char array and interns it, and as an RxJava error consumer it prints the
 * stack trace.
 */
package android.support.v4.media;

import io.reactivex.functions.Consumer;

/** App helper: turns decoded chars into a string; as a consumer it prints the error of a report request. */
public final class a_2 implements Consumer<Throwable> {
    public static String g(char[] chars) {
        // intern returns the pooled instance, so equal results are the same object.
        return new String(chars).intern();
    }

    @Override
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
