/*
 * A Volley StringRequest fixed to GET that sends the body to listener or the failure to
 * errorListener, and keeps a reference to its ConfigRequest owner.
 */
package org.eldatia.mintlib;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** The GET of an offer wall's feed. */
public final class TextRequest extends StringRequest {
    public final ConfigRequest owner;

    public TextRequest(ConfigRequest owner, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.GET, url, listener, errorListener);
        this.owner = owner;
    }
}
