package org.eldatia.mintlib;

/** Holds the header value that UserAgentRequest sends. */
public final class RetryingErrorHandler {
    public final String paramValue;

    public RetryingErrorHandler(String paramValue) {
        this.paramValue = paramValue;
    }
}
