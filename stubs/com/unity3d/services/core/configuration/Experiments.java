package com.unity3d.services.core.configuration;

import org.json.JSONObject;

/** Stand-in for the game-ads SDK's experiment flags (Unity): the flags and whether the web view gets them. */
public class Experiments {
    private final JSONObject data;
    private final boolean forwardToWebView;

    public Experiments(JSONObject data, boolean forwardToWebView) {
        this.data = data;
        this.forwardToWebView = forwardToWebView;
    }

    public boolean isForwardExperimentsToWebViewEnabled() {
        return forwardToWebView;
    }

    public JSONObject getExperimentData() {
        return data;
    }
}
