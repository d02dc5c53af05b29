/*
 * Gson-mapped result that holds appId, signKey, token and userId from the matching JSON keys, with
 * plain accessors.
 */
package net.youmi.overseas.android.mvp.model;

import com.google.gson.annotations.SerializedName;

public class SdkRegisterEntity {
    @SerializedName("app_id")
    private String appId;

    @SerializedName("sign_key")
    private String signKey;

    @SerializedName("token")
    private String token;

    /**
     * user_id is parsed as a long; a missing key leaves it 0.
     */
    @SerializedName("user_id")
    private long userId;

    public String getAppId() {
        return appId;
    }

    public String getSignKey() {
        return signKey;
    }

    public String getToken() {
        return token;
    }

    public long getUserId() {
        return userId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setSignKey(String signKey) {
        this.signKey = signKey;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
