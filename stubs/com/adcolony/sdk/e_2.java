// Stand-in for the AdColony SDK's worker executor (e_2.a), on which ad requests run.
package com.adcolony.sdk;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class e_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
