// Stand-in for the Vungle SDK's play callback: a() failed, e(id, played, ended) ad end, the others
// play events.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface c0 {
    void a(VungleException e, String placementId);
    void b(String placementId);
    void c(String placementId);
    void d(String placementId);
    void e(String placementId, boolean played, boolean ended);
    void f(String placementId);
    void g(String placementId);
    void h(String placementId);
    void i(String placementId);
}
