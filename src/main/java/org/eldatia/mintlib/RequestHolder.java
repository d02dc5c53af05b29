/*
 * Holds one final ResultCallback for other code to read. It has no behaviour of its own.
 */
package org.eldatia.mintlib;

/** The screen's callback that CallbackAdapter hands the pair of values t and p to. */
public final class RequestHolder {
    public final ResultCallback listener;

    public RequestHolder(ResultCallback listener) {
        this.listener = listener;
    }
}
