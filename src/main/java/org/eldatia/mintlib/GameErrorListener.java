/*
 * Handles Volley failures for two kinds of owner, chosen by kind. Nonzero passes code -9 and the
 * error message to a ResultCallback. Zero closes the owner's HtmlGame and ignores the message.
 */
package org.eldatia.mintlib;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import app.listeners.LogMessageBuilder;

public final class GameErrorListener implements Response.ErrorListener
{
    public final Object target;
    public final int kind;
    
    @Override
    public void onErrorResponse(final VolleyError volleyError) {
        if (kind != 0) {
            ((ResultCallback)this.target).onError(-9, LogMessageBuilder.create("").append(volleyError.getMessage()).toString());
            return;
        }
        // The game is closed first; then the fade pair replaces the default transition animation.
        HtmlGame.closeGame(((GameResponseHandler)this.target).owner.game);
        ((GameResponseHandler)this.target).owner.game.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    
    public GameErrorListener(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }
}
