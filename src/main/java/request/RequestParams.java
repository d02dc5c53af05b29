/*
 * Adds the SdkInfo session fields to every API request body and serialises the result with Gson
 * under a JSON media type.
 */
package request;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import sdk.SdkInfo;

/**
 * Builds a request body: the given parameters plus the session's app id, user id and token, as
 * JSON.
 */
public final class RequestParams {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static RequestBody build(Map<String, String> params) {
        SdkInfo info = SdkInfo.getInstance();
        // The params are copied first, so the caller's map stays unchanged.
        HashMap<String, String> body = new HashMap<>(params);
        // The session fields are put last and replace any caller key of the same name; for
        // example, a caller's token is overwritten by SdkInfo's.
        body.put("app_id", info.appId);
        body.put("user_id", info.userId);
        body.put("token", info.token);
        return RequestBody.create(JSON, new Gson().toJson(body));
    }
}
