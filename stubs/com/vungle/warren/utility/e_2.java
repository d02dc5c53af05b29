package com.vungle.warren.utility;

import com.fyber.Fyber;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.nio.charset.StandardCharsets;

/** Stand-in for the offer-wall SDK's string helpers (Fyber internals, in this package). */
public final class e_2 {
    private e_2() {
    }

    /** The text shown for identifier. */
    public static String a(Fyber.Settings.UIStringIdentifier identifier) {
        return identifier.text;
    }

    /** The SHA-1 of text in hex, or "nosha1" where SHA-1 is missing. */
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

    /** Whether text is neither null nor empty. */
    public static boolean k(String text) {
        return text != null && !text.isEmpty();
    }
}
