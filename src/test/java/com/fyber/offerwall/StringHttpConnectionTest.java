/*
 * Starts a local HttpServer that answers every path with 404 and no body, then runs
 * StringHttpConnection against it. The connection must record 404, an empty body and opened, so an
 * error status with no body still leaves a usable result.
 */
package com.fyber.offerwall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StringHttpConnectionTest {
    @Test
    public void anErrorStatusWithoutABodyIsStillRecorded() throws Exception {
        // Port 0 asks the system for any free port, which getAddress reads back.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 makes the server send no body at all.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        server.start();
        try {
            StringHttpConnection connection =
                    new StringHttpConnection("http://127.0.0.1:" + server.getAddress().getPort() + "/f");
            connection.execute();
            assertEquals(404, connection.responseCode);
            assertEquals("", connection.responseBody);
            assertTrue(connection.opened);
        } finally {
            // stop(0) closes the server at once, even after a failed assertion.
            server.stop(0);
        }
    }
}
