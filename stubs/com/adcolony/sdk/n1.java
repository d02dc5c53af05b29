// Stand-in for the AdColony SDK's JSON object (n1): a plain JSONObject. No network.
package com.adcolony.sdk;

import org.json.JSONObject;

public class n1 extends JSONObject {
    /** The boolean under key, false when it is absent. */
    public boolean j(String key) {
        return optBoolean(key);
    }
}
