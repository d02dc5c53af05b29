package com.fyber.requesters;

/** Stand-in for the offer-wall SDK's request errors (Fyber): each with its description. */
public enum RequestError {
    DEVICE_NOT_SUPPORTED("Only devices running Android API level 14 and above are supported.");

    private final String description;

    RequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
