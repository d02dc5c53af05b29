/*
 * A late reply is dropped if the game is already finishing; url serves as the base so the page's
 * relative links resolve against it.
 */
package org.eldatia.mintlib;

import com.android.volley.Response;

/** Plays the fetched game page. */
public final class GameResponseHandler implements Response.Listener<String> {
    public final GameRequest owner;

    public GameResponseHandler(GameRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(String page) {
        if (!owner.game.isFinishing()) {
            owner.game.webView.loadDataWithBaseURL(owner.url, page, "text/html", "UTF-8", null);
        }
    }
}
