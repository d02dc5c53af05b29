/*
 * Holds process-wide static settings that every request class reads, and puts each request behind
 * a key check. Callers set baseUrl and the tables before calling execute. execute caches the
 * default SharedPreferences on first use. It then runs the task at once if DeviceInfo.enabled is
 * already set, or queues a Volley GET to the check path, whose reply or failure decides the code
 * the task gets.
 */
package org.eldatia.mintlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

/**
 * The library's settings and its one entry for every request: execute checks the library's key
 * once (JsonResponseHandler sets DeviceInfo.enabled), then hands the task code 1, or -9 with the
 * reason when the check fails.
 */
public final class ApiConfig {
    // The server address; callers append the paths.
    public static String baseUrl;
    public static SharedPreferences prefs;
    // Hidden tables: names[8] settings key, names[3] entry separator, names[0] key check path;
    // keys[0] preference key, keys[1] no session message, keys[3..5] stored config keys.
    public static final String[] names = new String[9];
    public static final String[] keys = new String[6];
    public static int requestCount;
    // What an offer wall feed's amounts are multiplied by, and the placeholder values of its
    // urls (set by APIOffers).
    public static int amountMultiplier;
    public static String firstSetting;
    public static String secondSetting;
    public static String savedPreference;
    public static String userId;

    public static String formatError(String message) {
        return "Er:" + message;
    }

    /**
     * The application context feeds both the preferences and the Volley queue, so the static prefs
     * field does not keep a passed-in Activity.
     */
    public static void execute(Context context, ErrorListener task) {
        Context appContext = context.getApplicationContext();
        if (prefs == null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(appContext);
        }
        // Once enabled is true, later calls skip the network; the empty message goes with success.
        if (DeviceInfo.enabled) {
            task.onError(1, "");
            return;
        }
        // On failure, Volley's message is prefixed with "Er:"; a null message becomes "Er:null"
        // through string concatenation.
        JsonObjectRequest check = new JsonObjectRequest(Request.Method.GET, baseUrl + names[0], null,
                new JsonResponseHandler(task), error -> task.onError(-9, formatError(error.getMessage())));
        Volley.newRequestQueue(appContext).add(check);
    }
}
