/*
 * onCreate switches the window to immersive full screen, enables JavaScript in the WebView and
 * prepares the exit dialog, then starts the page fetch. The dialog's two buttons either dismiss it
 * or call closeGame.
 */
package org.eldatia.mintlib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.lormevia.app.R;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseAppCompat;

/**
 * An HTML game in full screen: the page of extra "url" is fetched (GameRequest) and played in a
 * WebView. Back asks whether to leave the game.
 */
public final class HtmlGame extends BaseAppCompat {
    public Dialog dialog;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_html_game);
        View decorView = getWindow().getDecorView();
        // 5894 is the sum of View.SYSTEM_UI_FLAG values 2, 4, 256, 512, 1024 and 4096: it hides
        // the navigation and status bars in sticky immersive mode, with a stable full-screen
        // layout.
        decorView.setSystemUiVisibility(5894);
        decorView.setOnSystemUiVisibilityChangeListener(new ImmersiveModeListener(this));
        webView = findViewById(R.id.game_web);
        webView.getSettings().setJavaScriptEnabled(true);
        dialog = ActivityHelper.createDialog(this, R.layout.dialog_game_exit, 0.6f);
        dialog.findViewById(R.id.game_stay).setOnClickListener(new DismissClickListener(this));
        dialog.findViewById(R.id.game_exit).setOnClickListener(view -> closeGame(this));
        // A missing "url" extra passes null to GameRequest.
        new GameRequest(this, getIntent().getStringExtra("url")).send();
    }

    @Override
    public void onBackPressed() {
        // Back never finishes the activity directly; it only shows the exit dialog.
        dialog.show();
    }

    public static void closeGame(HtmlGame game) {
        // The dialog is dismissed before finish so it does not outlive its window.
        game.dialog.dismiss();
        game.finish();
    }
}
