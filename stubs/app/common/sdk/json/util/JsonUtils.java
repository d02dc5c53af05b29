// Stand-in for the AdColony SDK's JSON helpers: put values and save the JSON to a file.
package app.common.sdk.json.util;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileWriter;
import java.io.IOException;

public final class JsonUtils {
    public static boolean putString(JSONObject json, String key, String value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean putBoolean(JSONObject json, String key, boolean value) {
        try {
            json.put(key, value);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean saveToFile(JSONObject json, String path) {
        try (FileWriter writer = new FileWriter(path)) {
            writer.write(json.toString());
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
