// Stand-in for the Vungle SDK's init callback: a() failed, onSuccess(), b() auto-cached placement.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface t {
    void a(VungleException e);

    void onSuccess();

    void b(String placementId);
}
