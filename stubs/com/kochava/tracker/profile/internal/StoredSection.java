package com.kochava.tracker.profile.internal;

import com.kochava.core.storage.prefs.internal.PrefsStorage;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in base of the attribution SDK's profile parts (Kochava): one JSON value under key. */
public abstract class StoredSection {
    public final PrefsStorage prefs;
    public final String key;
    public JSONObject values = new JSONObject();

    protected StoredSection(PrefsStorage prefs, String key) {
        this.prefs = prefs;
        this.key = key;
    }

    /** Reads the stored value; a missing or broken one leaves the part empty. */
    public synchronized void load() {
        String stored = prefs.getString(key);
        try {
            values = stored == null ? new JSONObject() : new JSONObject(stored);
        } catch (JSONException e) {
            values = new JSONObject();
        }
    }
}
