// Stand-in for the offer wall SDK's string helper (under this package name): k = has text.
package com.vungle.warren.utility;

public final class e_2 {
    public static boolean k(String value) {
        return value != null && !value.isEmpty();
    }
}
