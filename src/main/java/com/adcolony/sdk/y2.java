/*
 * A Volley success listener that ignores the response body entirely.
 */
package com.adcolony.sdk;

import com.android.volley.Response;

/** App helper: a reply listener that needs nothing from the reply. */
public final class y2 implements Response.Listener<String> {
    @Override
    public final void onResponse(String response) {
    }
}
