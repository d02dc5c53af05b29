/*
 * Runnable that builds a web view app from the configuration, assembles a query string of
 * platform, origin, version, optional experiment data and a metrics flag, joins it to the
 * configured URL and loads the result into the new app before storing the app in the static
 * WebViewApp.e. If construction throws, it logs, calls WebViewApp.f.open() and returns without
 * loading anything.
 */
package com.unity3d.services.core.webview;

import app.listeners.LogMessageBuilder;

import com.unity3d.services.core.configuration.Configuration;
import com.unity3d.services.core.request.metrics.j;

import com.google.android.datatransport.runtime.dagger.internal.d_2;

public final class c implements Runnable {
    public final Configuration configuration;

    public c(Configuration configuration) {
        super();
        this.configuration = configuration;
    }

    @Override
    public final void run() {
        WebViewApp webViewApp;
        try {
            webViewApp = new WebViewApp(this.configuration, true);
        }
        catch(Exception e) {
            com.unity3d.services.core.log.a_2.g("Couldn\'t construct WebViewApp");
            // Returning here leaves WebViewApp.e unassigned by this run.
            WebViewApp.f.open();
            return;
        }

        String url = this.configuration.getWebViewUrl();
        // Query parameters passed along with the web view URL
        String query = LogMessageBuilder.newBuilder("?platform=android").append(d_2.b("origin", configuration.getWebViewUrl())).toString();
        query = LogMessageBuilder.newBuilder(query).append(d_2.b("version", configuration.getWebViewVersion())).toString();
        // Experiment data is appended only when experiments exist and forwarding is enabled; the
        // null check keeps getExperiments() from being dereferenced when absent.
        if(configuration.getExperiments() != null) {
            if(configuration.getExperiments().isForwardExperimentsToWebViewEnabled()) {
                query = LogMessageBuilder.newBuilder(query).append(d_2.b("experiments", configuration.getExperiments().getExperimentData().toString())).toString();
            }
        }

        // The metrics flag is always the last parameter, added after the optional experiments.
        url = ai.calnovex.sdk.c.a(url, LogMessageBuilder.newBuilder(query).append(d_2.b("isNativeCollectingMetrics", String.valueOf(j.a().a()))).toString());
        webViewApp.b.loadUrl(url);
        // Assigned only after loadUrl, so this run stores the app once its page load has been
        // started.
        WebViewApp.e = webViewApp;
    }
}
