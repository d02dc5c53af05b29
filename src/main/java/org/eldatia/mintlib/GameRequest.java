package org.eldatia.mintlib;

import android.widget.Toast;

import com.android.volley.toolbox.Volley;

/** Fetches the game page with the session; a request that may not go ahead closes the game with its message. */
public final class GameRequest implements ErrorListener {
    public final HtmlGame game;
    public final String url;

    public GameRequest(HtmlGame game, String url) {
        this.game = game;
        this.url = url;
    }

    @Override
    public final void onError(int code, String message) {
        if (code != 1) {
            Toast.makeText(game, message, Toast.LENGTH_LONG).show();
            HtmlGame.closeGame(game);
            return;
        }
        GameResponseHandler handler = new GameResponseHandler(this);
        TokenStringRequest request = new TokenStringRequest(new GameErrorListener(handler, 0), handler, url,
                DeviceInfo.getSetting(game));
        Volley.newRequestQueue(game.getApplicationContext()).add(request);
    }
}
