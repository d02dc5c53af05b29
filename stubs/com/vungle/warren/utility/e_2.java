// Stand-in for the offer wall SDK's string helper (under this package name): k = has text;
// a = the SDK's text for an identifier; c = SHA-1 in hex ("nosha1" where SHA-1 is missing).
package com.vungle.warren.utility;

import com.fyber.Fyber;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class e_2 {
    public static boolean k(String value) {
        return value != null && !value.isEmpty();
    }

    public static String a(Fyber.Settings.UIStringIdentifier identifier) {
        return identifier.text;
    }

    public static String c(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "nosha1";
        }
    }
}
