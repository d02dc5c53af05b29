/*
 * SocialLoginHandler implements this interface, and ResponseDispatcher calls it.
 */
package org.eldatia.mintlib;

import org.json.JSONObject;

/** Receives a checked JSON reply, or the error code and message of a failed request. */
public interface ResponseCallback {
    void onSuccess(JSONObject result);

    void onError(int code, String message);
}
