/*
 * Every factory here returns a new StringBuilder that starts with the given text; all the extra
 * names delegate to of, so they behave the same.
 */
package app.listeners;

/** Starts the builders that the app's messages and URLs are put together with. */
public final class LogMessageBuilder {
    private LogMessageBuilder() {
    }

    /** A builder that begins with {@code text}. */
    public static StringBuilder of(String text) {
        // new StringBuilder(null) throws NullPointerException, so text must not be null.
        return new StringBuilder(text);
    }

    public static StringBuilder create(String text) {
        return of(text);
    }

    public static StringBuilder start(String text) {
        return of(text);
    }

    public static StringBuilder build(String text) {
        return of(text);
    }

    public static StringBuilder newBuilder(String text) {
        return of(text);
    }
}
