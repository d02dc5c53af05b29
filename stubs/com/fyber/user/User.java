package com.fyber.user;

import android.location.Location;
import android.net.Uri;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the offer-wall SDK's user data (Fyber): what the app tells about the user, sent
 * as "key=value" pairs joined by '&'.
 */
public final class User {
    public static final Map<String, Object> data = new TreeMap<>();
    public static Location location;

    private User() {
    }

    public static synchronized String mapToString() {
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, Object> entry : data.entrySet()) {
            if (text.length() > 0) {
                text.append('&');
            }
            text.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(String.valueOf(entry.getValue())));
        }
        return text.toString();
    }

    public static Location getLocation() {
        return location;
    }
}
