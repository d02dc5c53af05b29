// Stand-in for the Fyber SDK's request errors.
package com.fyber.requesters;

public enum RequestError {
    SDK_NOT_STARTED("The SDK has not been started"),
    SECURITY_TOKEN_NOT_PROVIDED("No security token was given"),
    DEVICE_NOT_SUPPORTED("This device is not supported");

    public final String description;

    RequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
