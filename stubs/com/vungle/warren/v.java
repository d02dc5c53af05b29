// Stand-in for the Vungle SDK's load callback: c() loaded, a() failed.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface v {
    void c(String placementId);

    void a(VungleException e, String placementId);
}
