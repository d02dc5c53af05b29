package com.google.android.datatransport;

/** Stand-in for the event transport's encoding name (Google datatransport internals). */
public final class b_2 {
    public b_2(String name) {
    }
}
