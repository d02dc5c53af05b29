// Stand-in for the Fyber offer wall SDK's entry point: one instance per app id, holding the
// in-tree OfferWallManager (credentials); starting it (b) checks the app id. No network.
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

    Fyber(OfferWallManager manager) {
        this.b = manager;
    }

    public static Fyber c(Activity activity, String appId) {
        if (instance == null || !String.valueOf(appId).trim().equals(instance.b.credentialsBuilder.appId)) {
            instance = new Fyber(new OfferWallManager(appId, activity.getApplicationContext()));
        }
        return instance;
    }

    public void b() {
        String appId = b.credentialsBuilder.appId;
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("The app id is missing");
        b.credentials = new Credentials(b.credentialsBuilder);
        c.set(true);
    }
}
