// Stand-in for the OfferToro SDK's config: app id (a), secret key (b) and user id (c).
package com.offertoro.sdk;

public final class a_2 {
    static final a_2 config = new a_2();
    public String a;
    public String b;
    public String c;

    public static a_2 a() {
        return config;
    }
}
