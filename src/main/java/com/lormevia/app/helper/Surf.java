/*
 * Hosts a WebView loaded from the url extra, with JavaScript and DOM storage on. HTTP auth
 * requests are answered from the cred extra. A download from the page fills the download fields
 * and opens a confirm dialog whose yes listener is given this activity. The back and close buttons
 * go to listeners that receive the activity.
 */
package com.lormevia.app.helper;

import android.app.Dialog;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.HttpAuthHandler;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lormevia.app.AccountActionListener;
import com.lormevia.app.ClickDispatcher;
import com.lormevia.app.PageActionListener;
import com.lormevia.app.R;

/**
 * A web page in the app: extras "url", "cred" (user:password for a page that asks for them) and
 * "fullscreen". Back steps back in the page, close leaves, and a download is asked for first.
 */
public class Surf extends BaseAppCompat {

    public WebView webView;
    public Dialog downloadDialog;
    public String downloadUrl;
    public String mimeType;
    public String userAgent;
    public String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a true fullscreen extra hides the status bar; the default is false.
        if (getIntent().getBooleanExtra("fullscreen", false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(R.layout.activity_surf);
        findViewById(R.id.surf_back).setOnClickListener(new ClickDispatcher(this, 5));
        findViewById(R.id.surf_close).setOnClickListener(new PageActionListener(this, 5));

        // Final so the WebViewClient below can read it.
        final String cred = getIntent().getStringExtra("cred");
        webView = findViewById(R.id.surf_web);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
                // Without credentials the auth request is cancelled rather than left waiting.
                if (cred == null) {
                    handler.cancel();
                    return;
                }
                // The limit of 2 keeps colons in the password: "ann:pa:ss" gives user "ann" and
                // password "pa:ss", and a value with no colon gives an empty password.
                String[] parts = cred.split(":", 2);
                handler.proceed(parts[0], parts.length > 1 ? parts[1] : "");
            }
        });
        webView.setDownloadListener((url, agent, contentDisposition, mime, length) -> {
            // These fields keep the last requested download; the yes listener is given this
            // activity and so can reach them.
            downloadUrl = url;
            userAgent = agent;
            mimeType = mime;
            fileName = URLUtil.guessFileName(url, contentDisposition, mime);
            // The dialog is built once; later downloads reuse it and only its file-name text
            // changes.
            if (downloadDialog == null) {
                downloadDialog = ActivityHelper.createDialog(this, R.layout.dialog_surf_download, 0.5f);
                downloadDialog.findViewById(R.id.surf_dl_yes).setOnClickListener(new AccountActionListener(this, 7));
                downloadDialog.findViewById(R.id.surf_dl_no).setOnClickListener(new AccountActionListener(downloadDialog, 5));
            }
            ((TextView) downloadDialog.findViewById(R.id.surf_dl_file)).setText(fileName);
            downloadDialog.show();
        });
        // With no url extra the page stays blank.
        String url = getIntent().getStringExtra("url");
        if (url != null) webView.loadUrl(url);
    }
}
