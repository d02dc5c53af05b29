// Stand-in for the AdColony SDK's logger (f_2.d(message, level, channel, toConsole)): writes to logcat.
package android.support.v4.media.session;

import android.util.Log;

public final class f_2 {
    public static void d(String message, int level, int channel, boolean toConsole) {
        Log.w("AdColony", message);
    }
}
