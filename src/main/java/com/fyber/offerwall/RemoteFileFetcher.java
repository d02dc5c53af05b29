/*
 * Callable that downloads a URL's body as a string through StringHttpConnection. Any IOException,
 * including a malformed URL, is logged and yields null. Error statuses such as 404 still return
 * the error body.
 */
package com.fyber.offerwall;

import androidx.annotation.NonNull;

import com.fyber.utils.FyberLogger;

import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Callable to fetch a remote file.
 */
public final class RemoteFileFetcher implements Callable {
    public String url;

    /**
     * Constructor.
     * @param url the remote file to download's url.
     */
    public RemoteFileFetcher(@NonNull final String url) {
        this.url = url;
    }

    @Override
    public final Object call() throws Exception {
        // Stays null when an IOException is caught below, so callers must handle a null result.
        String block = null;
        try {
            final AbstractHttpConnection<StringHttpConnection, String>
                    connection = new StringHttpConnection(url);
            connection.execute();
            if (connection.opened) {
                block = connection.responseBody;
            } else {
                throw new IOException("The connection has not been opened yet.");
            }
        } catch (final IOException ioe) {
            FyberLogger.c(ioe, "RemoteFileOperation", ioe.getMessage());
        }
        return block;
    }
}
