package com.unity3d.services.core.configuration;

import android.content.Context;

/** Stand-in for the game-ads SDK's configuration (Unity, not rebuilt): its web view's source. */
public class Configuration {
    public final Context context;
    private final String webViewUrl;
    private final String webViewVersion;
    private final Experiments experiments;

    public Configuration(Context context, String webViewUrl, String webViewVersion, Experiments experiments) {
        this.context = context;
        this.webViewUrl = webViewUrl;
        this.webViewVersion = webViewVersion;
        this.experiments = experiments;
    }

    public String getWebViewUrl() {
        return webViewUrl;
    }

    public String getWebViewVersion() {
        return webViewVersion;
    }

    public Experiments getExperiments() {
        return experiments;
    }
}
