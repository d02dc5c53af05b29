/*
 * A screen with a loading view, a message view and a WebView that runs JavaScript. onCreate keeps
 * the data extra and opens the url extra in the WebView, which a PageLoadClient in mode 1 watches.
 * onFirstPageLoaded then posts that data and wires the reply and the failure to their handlers.
 */
package org.eldatia.mintlib;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.volley.toolbox.Volley;
import com.lormevia.app.R;
import com.lormevia.app.helper.BaseAppCompat;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PageLoadClient;

/**
 * A paid page view: shows the page of extra "url"; once it has loaded, the view is reported with
 * the extra "data", and the reply opens the next screen (ActivityRedirectHandler) or shows why not.
 */
public final class PPV extends BaseAppCompat {
    // Hidden: [0] the report path, [1] the key of the data in its body.
    public static final String[] keys = new String[2];
    public View loadingView;
    public TextView messageView;
    public WebView webView;
    public String resultData;
    public boolean firstPageLoaded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppv);
        loadingView = findViewById(R.id.ppv_loading);
        messageView = findViewById(R.id.ppv_message);
        webView = findViewById(R.id.ppv_web);
        // resultData is read before the page starts loading, so it is already set when
        // onFirstPageLoaded builds the body.
        resultData = getIntent().getStringExtra("data");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new PageLoadClient(this, 1));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    public void onFirstPageLoaded() {
        // The body has a single entry, keys[1] mapped to resultData. A null resultData would leave
        // that key out of the JSON.
        JSONObject body = new JSONObject();
        try {
            body.put(keys[1], resultData);
        } catch (JSONException e) {
            // If building the body fails, the message view shows the exception text and no request
            // is sent.
            messageView.setText(e.getMessage());
            return;
        }
        PageViewRequest request = new PageViewRequest(this, ApiConfig.baseUrl + keys[0], body,
                new ActivityRedirectHandler(this), new ErrorViewHandler(this));
        // Each call creates and starts a new request queue. It uses the application context, so
        // the queue does not hold on to this activity.
        Volley.newRequestQueue(getApplicationContext()).add(request);
    }
}
