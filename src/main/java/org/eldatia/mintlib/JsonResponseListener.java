/*
 * Turns a JSON response into a plain string result for the owner's callback. On success it reads
 * the string under dataKey and passes it on. A JSON failure or a network error goes to the owner's
 * onError instead.
 */
package org.eldatia.mintlib;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonResponseListener implements ResponseCallback {

    /**
     * Set once at class load, and read from every success result.
     */
    public static final String dataKey;

    public final OfferRequestHandler owner;

    static {
        // Each char is XOR-ed with a mask that repeats every 7 positions.
        char[] chars = "".toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0: mask = 125; break;
                case 1: mask = 3; break;
                case 2: mask = 52; break;
                case 3: mask = 16; break;
                case 4: mask = 43; break;
                case 5: mask = 79; break;
                default: mask = 25; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        dataKey = android.support.v4.media.a_2.g(chars);
    }

    public JsonResponseListener(OfferRequestHandler owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        try {
            // getString throws JSONException when the key is missing or its value cannot be read
            // as a string.
            owner.callback.onSuccess(result.getString(dataKey));
        } catch (JSONException e) {
            // That case is reported with code 0 and the exception message as the text.
            owner.callback.onError(0, new StringBuilder("").append(e.getMessage()).toString());
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        // The code and message are passed through unchanged.
        owner.callback.onError(errorCode, message);
    }
}
