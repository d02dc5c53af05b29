package com.kochava.core.log.internal;

/** Stand-in for the attribution SDK's log module type (Kochava core): the SDK it logs for. */
public class c {
    public final String sdkName;

    public c(String sdkName) {
        this.sdkName = sdkName;
    }
}
