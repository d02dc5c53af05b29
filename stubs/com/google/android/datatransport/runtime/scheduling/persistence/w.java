package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.b_2;

/** Stand-in for the event transport's event store (Google datatransport internals). */
public final class w {
    /** The encoding events are stored in. */
    public static final b_2 f = new b_2("proto");

    private w() {
    }

    /** A step that turns a query result into a value. */
    public interface a_2<T, U> {
        U apply(T input);
    }
}
