// Stand-in for Firebase Dynamic Links' ShortDynamicLink: the short link a builder made.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public interface ShortDynamicLink {
    /**
     * Lacks the preview link and warnings of Firebase's ShortDynamicLink.
     */
    Uri getShortLink();
}
