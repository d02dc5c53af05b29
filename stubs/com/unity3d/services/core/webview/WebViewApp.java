package com.unity3d.services.core.webview;

import android.os.ConditionVariable;
import android.webkit.WebView;

import com.unity3d.services.core.configuration.Configuration;

/**
 * Stand-in for the game-ads SDK's web app host (Unity, not rebuilt): the web view it loads in.
 * e is the app in use; f opens once a start attempt has finished.
 */
public class WebViewApp {
    public static WebViewApp e;
    public static final ConditionVariable f = new ConditionVariable();
    public final WebView b;

    public WebViewApp(Configuration configuration, boolean remote) {
        b = new WebView(configuration.context);
    }
}
