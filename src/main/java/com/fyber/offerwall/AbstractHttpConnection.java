/*
 * Sends one HTTP request for a URL and keeps the status code, read-only header map and UTF-8 body
 * in public fields. Cookies are shared both ways with the WebView CookieManager. Before sending,
 * the cookies stored for the host are added to the request. After the body is read, Set-Cookie and
 * Set-Cookie2 values are written back and persisted. The result fields are only filled by execute,
 * so it must run before they are read or before applyCookies is called.
 */
package com.fyber.offerwall;

import android.net.Uri;
import android.os.Build;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.fyber.utils.FyberLogger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class AbstractHttpConnection<T extends AbstractHttpConnection<T, V>, V> {
    /**
     * Becomes true only as the last step of execute; if any earlier step throws, it stays false.
     */
    public boolean opened = false;
    public URL url;
    public String responseBody;
    public int responseCode;
    public Map<String, List<String>> responseHeaders;

    public AbstractHttpConnection(final String url) throws MalformedURLException {
        Uri uri = Uri.parse(url);
        // A URL string without a scheme is given http so that the URL constructor below does not
        // reject it for lacking a protocol.
        if(uri.isRelative()) {
            uri = uri.buildUpon().scheme("http").build();
        }
        this.url = new URL(uri.toString());
    }

    public final void execute() throws IOException {
        final HttpURLConnection httpUrlConnection = (HttpURLConnection) url.openConnection();

        //add cookies managed by the CookieManager to the connection.
        final String cookie = CookieManager.getInstance().getCookie(url.getHost());
        // A null or empty cookie string from the CookieManager adds no Cookie header.
        if (cookie != null && cookie.isEmpty() == false) {
            httpUrlConnection.addRequestProperty("Cookie", cookie);
        }
        try {
            // If the first status read throws, the error is logged and the status is read once
            // more; if that second read also fails, its IOException leaves execute.
            responseCode = httpUrlConnection.getResponseCode();
        } catch (IOException e) {
            FyberLogger.e("AbstractHttpConnection", e.getMessage());
            responseCode = httpUrlConnection.getResponseCode();
        }
        // The header map is wrapped read-only, so applyCookies and callers can look values up but
        // cannot change them.
        responseHeaders = Collections.unmodifiableMap(httpUrlConnection.getHeaderFields());

        InputStream inputStream = null;
        // getInputStream throws for error responses, so the body is then read from the error
        // stream instead; an error response without a body has none, and the body is left empty.
        try {
            inputStream = httpUrlConnection.getInputStream();
        } catch (final IOException e) {
            inputStream = httpUrlConnection.getErrorStream();
        }
        final ByteArrayOutputStream stream = new ByteArrayOutputStream();
        final byte[] data = new byte[1024];
        int read;
        // The loop ends on end of stream or on a zero-length read; a null stream gives an empty
        // body.
        while (inputStream != null && (read = inputStream.read(data)) > 0) {
            stream.write(data, 0, read);
        }
        stream.close();
        // The bytes are always decoded as UTF-8, whatever charset the response declares.
        responseBody = new String(stream.toByteArray(), "UTF-8");
        synchronized (this) {
            applyCookies("Set-Cookie");
            applyCookies("Set-Cookie2");
        }

        httpUrlConnection.disconnect();
        opened = true;
    }

    /**
     * Each value of the named header is stored against the full request URL. The store is then
     * persisted with flush on Lollipop and later, or through CookieSyncManager on older versions,
     * which needs CookieSyncManager.createInstance to have run first. responseHeaders must already
     * be set by execute.
     */
    public final void applyCookies(final String headerName) {
        final List<String> raw = responseHeaders.get(headerName);
        if (raw != null) {
            final CookieManager cookieManager = CookieManager.getInstance();
            for (final String cookieStr : raw) {
                cookieManager.setCookie(url.toString(), cookieStr);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cookieManager.flush();
            } else {
                CookieSyncManager.getInstance().sync();
            }
        }
    }
}
