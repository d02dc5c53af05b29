/*
 * Builds a Volley string GET for the page, with GameResponseHandler taking the reply and
 * GameErrorListener built from that handler with 0. It queues the request on a queue made from the
 * game's application context.
 */
package org.eldatia.mintlib;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

/** Fetches the game page at url; GameResponseHandler plays it, and a failure closes the game. */
public final class GameRequest {
    public final HtmlGame game;
    public final String url;

    public GameRequest(HtmlGame game, String url) {
        this.game = game;
        this.url = url;
    }

    public final void send() {
        GameResponseHandler handler = new GameResponseHandler(this);
        StringRequest request = new StringRequest(Request.Method.GET, url, handler, new GameErrorListener(handler, 0));
        Volley.newRequestQueue(game.getApplicationContext()).add(request);
    }
}
