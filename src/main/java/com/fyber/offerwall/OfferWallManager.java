/*
 * Holds the offer wall's shared state: settings, session manager, executor, handler table and
 * credentials. The no-argument constructor, used for the static instance, gives the default
 * settings and no executor or session manager. The main constructor checks SessionManager support.
 * When it is supported, the constructor prepares cookie syncing on older Android, then creates
 * fresh settings, an executor and the handler table; when it is not, it falls back to the defaults
 * with no executor. In both cases it builds credentials with a generated user id that is stored
 * once per device and reused, then creates the session manager.
 */
package com.fyber.offerwall;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieSyncManager;

import androidx.annotation.NonNull;

import com.fyber.Fyber;
import com.fyber.requesters.RequestError;
import com.fyber.utils.FyberLogger;
import com.vungle.warren.utility.e_2;

import java.util.UUID;

public final class OfferWallManager {

    public static OfferWallManager instance = new OfferWallManager();
    public final Fyber.Settings settings;
    public final SessionManager sessionManager;
    public final FyberExecutor executor;
    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread.
     */
    public final static Handler mainHandler = new Handler(Looper.getMainLooper());
    public Credentials.CredentialsBuilder credentialsBuilder;
    public Credentials credentials;
    public CallbackAdapter requestDispatcher;

    public OfferWallManager() {
        settings = Fyber.Settings.b;
        sessionManager = null;
        executor = null;
        credentials = Credentials.EMPTY;
    }

    public OfferWallManager(@NonNull final String appId, @NonNull final Context context) {
        this.credentials = Credentials.EMPTY;
        if (SessionManager.isSupported()) {
            // Must run before AbstractHttpConnection.applyCookies calls
            // CookieSyncManager.getInstance on versions before Lollipop.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.createInstance(context);
            }
            settings = new Fyber.Settings();
            executor = new FyberExecutor();

            // The no-argument CallbackAdapter fills the ParamHandler table for slots 0 to 6.
            requestDispatcher = new CallbackAdapter();
        } else {
            RequestError.DEVICE_NOT_SUPPORTED.getDescription();
            final FyberLogger logger = FyberLogger.b;
            settings = Fyber.Settings.b;
            executor = null;
        }
        credentialsBuilder = new Credentials.CredentialsBuilder(appId);
        // The builder's user id is always replaced by the stored generated id.
        credentialsBuilder.userId = getUserId(context);
        sessionManager = SessionManager.create(context);
    }

    // Reads the stored generated user id, creating and storing a new one if none exists.
    private String getUserId(final Context context) {
        String userId;
        // Locking on the PreferencesLock class serializes read, create and write, so two
        // concurrent first calls cannot store two different ids.
        synchronized (PreferencesLock.class) {
            final SharedPreferences prefs = context.getSharedPreferences("FyberPreferences", Context.MODE_PRIVATE);
            userId = prefs.getString("STATE_GENERATED_USERID_KEY", null);
            if (userId == null) {
                // A random UUID is replaced by the e_2.c result unless that result is null or
                // "nosha1", in which case the UUID itself is stored.
                userId = UUID.randomUUID().toString();
                final String sha1 = e_2.c(userId);
                if (sha1 != null && !sha1.equals("nosha1")) {
                    userId = sha1;
                }
                final SharedPreferences.Editor edit = prefs.edit();
                edit.putString("STATE_GENERATED_USERID_KEY", userId);
                // commit writes synchronously, so the id is persisted before the lock is released.
                edit.commit();
            }
        }
        return userId;
    }
}
