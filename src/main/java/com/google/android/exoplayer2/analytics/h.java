/*
 * A Runnable that passes the stored name to registerIdentityLink under the key "name" on the
 * object that b_2.c() returns.
 */
package com.google.android.exoplayer2.analytics;

import com.kochava.tracker.b_2;

import org.eldatia.mintlib.ResultCallback;

/**
 * The tracker's init-completed handler, set after the "apf" check: once the tracker has started,
 * it links the user's name (as the server sent it) to the tracker's install.
 */
public final class h implements Runnable {
    public final String name;

    /** Built with the "apf" request's callback, which it doesn't need. */
    public h(ResultCallback callback, String name) {
        // The callback argument is not kept; only name is stored.
        this.name = name;
    }

    @Override
    public final void run() {
        b_2.c().registerIdentityLink("name", name);
    }
}
