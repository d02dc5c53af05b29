/*
 * Turns a step-list reply into the list that owner.listener.onSuccessListHashMap receives. Entry 0
 * holds the two counters and each later entry holds one step, so a reply with three steps gives
 * four maps. The reply's key names are read from keys each time onSuccess runs. A missing key or a
 * non-string value drops the whole list and goes to f_2.b instead, while onError passes the code
 * and message on unchanged.
 */
package org.eldatia.mintlib;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

import app.listeners.LogMessageBuilder;

/** The drawer's steps: first the counters current and is_done, then one entry (title, image) per step. */
public final class StepListParser implements ResponseCallback {
    // Hidden: [0] current, [1] is_done, [2] step array, [3] title, [4] image keys of the reply.
    public static final String[] keys = new String[5];
    public final ListLoadTask owner;

    public StepListParser(ListLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        try {
            ArrayList<HashMap<String, String>> list = new ArrayList<>();
            HashMap<String, String> counters = new HashMap<>();
            // Both counters are kept as text, exactly as the reply gives them.
            counters.put("current", result.getString(keys[0]));
            counters.put("is_done", result.getString(keys[1]));
            list.add(counters);
            JSONArray steps = result.getJSONArray(keys[2]);
            // An empty step array still gives a one-entry list that holds only the counters.
            for (int i = 0; i < steps.length(); i++) {
                JSONObject step = steps.getJSONObject(i);
                HashMap<String, String> item = new HashMap<>();
                item.put("title", step.getString(keys[3]));
                item.put("image", step.getString(keys[4]));
                list.add(item);
            }
            // This runs only after every step has parsed, so the listener never gets a partial
            // list.
            owner.listener.onSuccessListHashMap(list);
        } catch (Exception e) {
            // Any JSON failure ends here with the exception and owner.listener, and
            // onSuccessListHashMap is not called.
            com.google.android.exoplayer2.analytics.f_2.b(e, LogMessageBuilder.create(""), owner.listener, 0);
        }
    }

    @Override
    public final void onError(int code, String message) {
        owner.listener.onError(code, message);
    }
}
