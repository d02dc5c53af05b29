/*
 * A success listener whose kind, fixed at construction, picks the branch. Kind 3 expects target to
 * be SharedPreferences, the result to be a ShortDynamicLink and listener to be a deferred action;
 * other kinds ignore the result.
 */
package com.google.android.exoplayer2.analytics;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.lormevia.app.helper.ActivityHelper;

/** Success listeners of several screens; kind picks the branch and target's class. */
public final class c implements OnSuccessListener<Object> {
    public final int kind;
    public final Object target;
    public final Object listener;

    public c(Object target, Object listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            // apply writes to disk asynchronously but updates the in-memory preferences at once,
            // so the perform call that follows can already read "rwlink".
            case 3:
                // Keeps the short referral link as "rwlink", then tells Refs.
                ((SharedPreferences) target).edit().putString("rwlink", ((ShortDynamicLink) result).getShortLink().toString()).apply();
                ((ActivityHelper.DeferredAction) listener).perform();
                return;
        }
    }
}
