/*
 * On code 1, sends one TokenStringRequest with the stored token to baseUrl plus PATH, through a
 * new Volley queue on the application context. Both its listeners are empty. Any other code is
 * dropped without calling anything.
 */
package org.eldatia.mintlib;

import android.content.Context;

import com.android.volley.toolbox.Volley;

/** Reports this session (a VPN or a rooted device was seen) to the server; nothing waits for the reply. */
public final class SessionRequest implements ErrorListener {
    // Hidden: the report path.
    public static String PATH;
    public final String token;
    public final Context context;

    public SessionRequest(String token, Context context) {
        this.token = token;
        this.context = context;
    }

    @Override
    public final void onError(int code, String message) {
        if (code == 1) {
            TokenStringRequest request = new TokenStringRequest(error -> { }, response -> { }, ApiConfig.baseUrl + PATH, token);
            Volley.newRequestQueue(context.getApplicationContext()).add(request);
        }
    }
}
