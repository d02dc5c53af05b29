// Stand-in for the OkSpin SDK's error: a message.
package com.spin.ok.gp.utils;

public class Error {
    public final String msg;

    public Error(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
