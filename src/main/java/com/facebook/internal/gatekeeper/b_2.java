/*
 * Forwards a failure message to the listener held by a ConfigLoadCallback, always with code 0.
 */
package com.facebook.internal.gatekeeper;

import org.eldatia.mintlib.ConfigLoadCallback;

/** App helper: hands a failed offer wall load to the screen's callback. */
public final class b_2 {
    public final ConfigLoadCallback source;

    public b_2(ConfigLoadCallback source) {
        this.source = source;
    }

    public final void c(String message) {
        source.listener.onError(0, message);
    }
}
