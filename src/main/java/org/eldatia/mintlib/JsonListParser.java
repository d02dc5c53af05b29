/*
 * Turns the chat reply into a list of messages, each a map of field name to string value, and
 * hands it to the ChatRequest's callback. LIST_KEY names the array in the reply. Errors from the
 * request go to the same callback unchanged.
 */
package org.eldatia.mintlib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

import app.listeners.LogMessageBuilder;

/** The messages of a support chat: one map of its fields per message. */
public final class JsonListParser implements ResponseCallback {
    // Hidden: the key of the message array.
    public static String LIST_KEY;
    public final ChatRequest owner;

    public JsonListParser(ChatRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        try {
            // A missing key or non-array value throws, and the catch below takes over.
            JSONArray array = result.getJSONArray(LIST_KEY);
            ArrayList<HashMap<String, String>> messages = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                HashMap<String, String> message = new HashMap<>();
                Iterator<String> names = object.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    // getString renders numbers and booleans as text, so every field becomes a
                    // String.
                    message.put(name, object.getString(name));
                }
                messages.add(message);
            }
            // Messages keep the array's order; the list is only delivered when every element
            // parsed.
            owner.callback.onSuccessListHashMap(messages);
        } catch (Exception e) {
            // Any JSON failure ends here, and no partial list is delivered.
            com.google.android.exoplayer2.analytics.f_2.b(e, LogMessageBuilder.create(""), owner.callback, 0);
        }
    }

    @Override
    public final void onError(int code, String message) {
        owner.callback.onError(code, message);
    }
}
