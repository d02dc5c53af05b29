/*
 * Immutable holder: the value is fixed at construction and only read afterwards.
 */
package org.eldatia.mintlib;

/** Holds the header value that UserAgentRequest sends. */
public final class HeaderValue {
    public final String paramValue;

    public HeaderValue(String paramValue) {
        this.paramValue = paramValue;
    }
}
