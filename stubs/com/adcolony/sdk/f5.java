// Stand-in for the AdColony SDK's thread helper: runs work on the main thread (n), later (f), or
// now instead of later (e). b_2 is a request timeout.
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public final class f5 {
    static final Handler main = new Handler(Looper.getMainLooper());

    public static void n(Runnable task) {
        main.post(task);
    }

    public static void f(Runnable task, long delayMs) {
        main.postDelayed(task, delayMs);
    }

    public static void e(Runnable task) {
        main.removeCallbacks(task);
        main.post(task);
    }

    public static final class b_2 {
        public final long timeoutMs;

        public b_2(long timeoutMs) {
            this.timeoutMs = timeoutMs;
        }

        public long a() {
            return timeoutMs;
        }
    }
}
