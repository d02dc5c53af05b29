/*
 * Receives the answer to an offers request sent through ApiConfig and turns it into lists of
 * string maps for the given ResultCallback. kind picks both the path in keys and the shape of the
 * answer: 0 yields a map holding the "i" and "s" lists, and any other value yields one list read
 * under keys[2]. An error with code 1 resends the request as a GET with the session token, with
 * this same object as listener. Other errors, and JSON that fails to parse, go to the callback's
 * onError.
 */
package com.lormevia.app.offers;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.DeviceInfo;
import org.eldatia.mintlib.ErrorListener;
import org.eldatia.mintlib.PreferenceStore;
import org.eldatia.mintlib.ResponseCallback;
import org.eldatia.mintlib.ResultCallback;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads the offers screen's premium lists (kind 0: the reply's "i" and "s" arrays, to
 * onSuccessHashListHashMap) or the video list (kind 1: to onSuccessListHashMap). Each row keeps
 * every field of its JSON object.
 */
public final class OffersRequest implements ErrorListener, ResponseCallback {
    /** Hidden strings: the two request paths and the video list's key; no values in this build. */
    public static final String[] keys = new String[3];

    public final Context context;
    public final int kind;
    public final ResultCallback callback;

    public OffersRequest(Context context, int kind, ResultCallback callback) {
        this.context = context;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onError(int code, String message) {
        // Code 1 is not passed on. The request is sent again to ApiConfig.baseUrl followed by
        // keys[kind], so kind must be 0 or 1.
        if (code == 1) {
            PreferenceStore.sendGet(context, ApiConfig.baseUrl + keys[kind], DeviceInfo.getSessionToken(context), this);
            return;
        }
        callback.onError(code, message);
    }

    @Override
    public final void onSuccess(JSONObject result) {
        try {
            if (kind == 0) {
                HashMap<String, ArrayList<HashMap<String, String>>> lists = new HashMap<>();
                lists.put("i", rows(result.getJSONArray("i")));
                lists.put("s", rows(result.getJSONArray("s")));
                callback.onSuccessHashListHashMap(lists);
            } else {
                callback.onSuccessListHashMap(rows(result.getJSONArray(keys[2])));
            }
        } catch (JSONException e) {
            // A missing array or a failed read ends up here as error code 0, and the callback gets
            // no partial lists.
            callback.onError(0, e.getMessage());
        }
    }

    /**
     * Copies each object's fields into a map by name, in array order. getString turns numbers and
     * booleans into their text, so every value is a string. An empty array gives an empty list.
     */
    static ArrayList<HashMap<String, String>> rows(JSONArray array) throws JSONException {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            HashMap<String, String> row = new HashMap<>();
            for (Iterator<String> names = object.keys(); names.hasNext(); ) {
                String name = names.next();
                row.put(name, object.getString(name));
            }
            rows.add(row);
        }
        return rows;
    }
}
