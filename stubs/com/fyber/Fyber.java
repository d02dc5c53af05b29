// Stand-in for the Fyber offer wall SDK's entry point: one instance per app id, holding the
// in-tree OfferWallManager (credentials); starting it (b) checks the app id. No network.
// a() gives the running SDK (an unstarted one before c), whose a holds its settings and texts.
package com.fyber;

import android.app.Activity;

import com.fyber.offerwall.Credentials;
import com.fyber.offerwall.OfferWallManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class Fyber {
    public static Fyber instance;
    /** Started. */
    public final AtomicBoolean c = new AtomicBoolean();
    public final OfferWallManager b;
    /** The SDK's settings. */
    public final Settings a;

    Fyber(OfferWallManager manager) {
        this.b = manager;
        this.a = manager.settings;
    }

    public static Fyber c(Activity activity, String appId) {
        if (instance == null || !String.valueOf(appId).trim().equals(instance.b.credentialsBuilder.appId)) {
            instance = new Fyber(new OfferWallManager(appId, activity.getApplicationContext()));
        }
        return instance;
    }

    /** The running SDK, or an unstarted one before c(). */
    public static Fyber a() {
        return instance != null ? instance : new Fyber(OfferWallManager.instance);
    }

    public void b() {
        String appId = b.credentialsBuilder.appId;
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("The app id is missing");
        b.credentials = new Credentials(b.credentialsBuilder);
        c.set(true);
    }

    public static final class Settings {
        /** The settings used before the SDK is started, or where it can't run. */
        public static final Settings b = new Settings();

        /** The texts the SDK shows. */
        public enum UIStringIdentifier {
            ERROR_LOADING_OFFERWALL("An error occurred while loading the offer wall."),
            ERROR_LOADING_OFFERWALL_NO_INTERNET_CONNECTION("No internet connection: the offer wall could not be loaded.");

            public final String text;

            UIStringIdentifier(String text) {
                this.text = text;
            }
        }
    }
}
