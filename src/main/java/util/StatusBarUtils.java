/*
 * Sets the light status bar flag on an activity's window so its icons show dark.
 */
package util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/** Status bar helpers of the offerwall screens. */
public final class StatusBarUtils {
    /** Dark status bar icons, for the light bars of the offerwall screens. */
    public static void setStatusBarMode(Activity activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M) onward; older devices keep their
        // default icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // The flag is ORed into the current visibility, so flags already set on the decor view
            // stay set.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
