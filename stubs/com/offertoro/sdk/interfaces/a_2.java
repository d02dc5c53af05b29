// Stand-in for the OfferToro SDK's wall listener: a() ready, b() failed, c() closed.
package com.offertoro.sdk.interfaces;

public interface a_2 {
    void a();

    void b(String message);

    void c();
}
