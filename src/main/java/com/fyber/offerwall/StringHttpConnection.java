/*
 * Concrete connection adding nothing beyond the base class's URL handling, request and response
 * fields.
 */
package com.fyber.offerwall;

import java.net.MalformedURLException;

public final class StringHttpConnection extends AbstractHttpConnection<StringHttpConnection, String> {
    public StringHttpConnection(final String url) throws MalformedURLException {
        super(url);
    }
}
