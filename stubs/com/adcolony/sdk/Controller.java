// Stand-in for the AdColony SDK's controller: the app options (p), the request timeout in ms (R)
// and the SDK's storage folder (r makes files/adc3).
package com.adcolony.sdk;

import java.io.File;

public final class Controller {
    public AdColonyAppOptions options;
    public long R = 30000L;

    public AdColonyAppOptions p() {
        return options;
    }

    public void r() {
        if (g0.a_6 != null) new File(g0.a_6.getFilesDir(), "adc3").mkdirs();
    }
}
