/*
 * A Volley GET that carries the session token in a header named TokenRequest.TOKEN_PARAM, added
 * when Volley asks getHeaders for the headers.
 */
package org.eldatia.mintlib;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

/** A GET whose session token travels in the same header as TokenRequest's. */
public final class TokenStringRequest extends StringRequest {
    public final String token;

    public TokenStringRequest(Response.ErrorListener errorListener, Response.Listener<String> listener, String url, String token) {
        super(Method.GET, url, listener, errorListener);
        this.token = token;
    }

    @Override
    public final Map<String, String> getHeaders() {
        // Every call builds a new map holding at most this one header.
        HashMap<String, String> headers = new HashMap<>();
        // A null token sends no header at all, not an empty one.
        if (token != null) {
            headers.put(TokenRequest.TOKEN_PARAM, token);
        }
        return headers;
    }
}
