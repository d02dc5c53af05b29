/*
 * Gson fills code, msg and data by their JSON names. Only getters are exposed, so an instance is
 * not changed after parsing.
 */
package network;

import com.google.gson.annotations.SerializedName;

/**
 * The offerwall server's answer envelope. Code 0 means success; data holds the answer.
 */
public class ApiResponse<T> {
    @SerializedName("code")
    private int code;

    @SerializedName("msg")
    private String msg;

    @SerializedName("data")
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
