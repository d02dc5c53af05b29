package com.google.android.exoplayer2.util;

import android.os.Bundle;

import com.google.android.exoplayer2.h;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the media player's Bundle-list helper (ExoPlayer internals). */
public final class c {
    private c() {
    }

    /** One object per Bundle, built by creator. */
    public static List<h> a(h.a_2 creator, List<Bundle> bundles) {
        List<h> built = new ArrayList<>(bundles.size());
        for (Bundle bundle : bundles) {
            built.add(creator.e(bundle));
        }
        return built;
    }
}
