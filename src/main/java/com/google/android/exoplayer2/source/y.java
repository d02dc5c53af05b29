/*
 * A failure listener that ignores the exception and calls target's perform, so that action must
 * cope itself with no link having been stored.
 */
package com.google.android.exoplayer2.source;

import com.google.android.gms.tasks.OnFailureListener;
import com.lormevia.app.helper.ActivityHelper;

/** A failed short-link request: tells the listener, which finds no link stored. */
public final class y implements OnFailureListener {
    public final Object target;

    public y(Object target) {
        this.target = target;
    }

    @Override
    public final void onFailure(Exception e) {
        ((ActivityHelper.DeferredAction) target).perform();
    }
}
