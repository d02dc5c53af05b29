// Stand-in for the Facebook SDK's CallbackManagerImpl: hands an activity result to the callback
// registered for its request code.
package com.facebook.internal;

import android.content.Intent;

import java.util.HashMap;

public final class CallbackManagerImpl {
    /** Request code of the Facebook login activity. */
    public static final int LOGIN_REQUEST_CODE = 0xface;

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    private final HashMap<Integer, Callback> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    /** Returns false when no callback waits for this request code. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only callbacks registered on this object are looked up; Facebook's class also falls back
        // to its static callbacks.
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
