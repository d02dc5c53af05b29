/*
 * Joins two strings with plain concatenation, so a null part appears as the text null.
 */
package ai.calnovex.sdk;

/** String joining shared by several classes. */
public final class c {
    private c() {
    }

    public static String a(String first, String second) {
        return first + second;
    }
}
