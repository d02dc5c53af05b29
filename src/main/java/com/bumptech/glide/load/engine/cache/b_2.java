/*
 * A Volley error listener that prints the error's stack trace and takes no other action.
 */
package com.bumptech.glide.load.engine.cache;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** App helper: an error listener that only prints the failure. */
public final class b_2 implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
