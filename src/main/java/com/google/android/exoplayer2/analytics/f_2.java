/*
 * Appends the exception's message to the builder, which is changed in place, and passes the
 * resulting text with code to callback.onError; a null message appends the text null.
 */
package com.google.android.exoplayer2.analytics;

import org.eldatia.mintlib.ResultCallback;

/** App helper: reports a failed parse to the callback with the builder's text and the exception's message. */
public final class f_2 {
    public static void b(Exception exception, StringBuilder message, ResultCallback callback, int code) {
        callback.onError(code, message.append(exception.getMessage()).toString());
    }
}
