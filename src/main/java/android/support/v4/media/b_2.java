/*
 * Appends the decimal text of value to prefix; for example, prefix "0" and value 5 give "05".
 */
package android.support.v4.media;

/** String concatenation helper (CountdownConsumer's zero padding). */
public final class b_2 {
    public static String a(String prefix, int value) {
        return prefix + value;
    }
}
