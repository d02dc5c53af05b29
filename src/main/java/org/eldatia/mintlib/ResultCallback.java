/*
 * Abstract, so it cannot be created directly. Because the defaults are empty, a screen overrides
 * only the forms its request delivers; a call to any other form is quietly dropped.
 */
package org.eldatia.mintlib;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * What a screen hands to a request: the parsed reply arrives in one of the onSuccess forms, and a
 * failure in onError with its code (1 go ahead, -9 network, -10 blocked device, -2 invalid
 * session, -1 message). Each method does nothing unless a screen overrides it.
 */
public abstract class ResultCallback {
    public void onError(int code, String message) {
    }

    public void onSuccess(String result) {
    }

    public void onSuccessHashMap(HashMap<String, String> data) {
    }

    public void onSuccessListHashMap(ArrayList<HashMap<String, String>> data) {
    }

    public void onSuccessHashListHashMap(HashMap<String, ArrayList<HashMap<String, String>>> data) {
    }
}
