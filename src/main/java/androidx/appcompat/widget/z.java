/*
 * Sets up an activity window so that the window itself draws the status bar background instead of
 * leaving the bar translucent.
 */
package androidx.appcompat.widget;

import android.view.Window;
import android.view.WindowManager;

/** Window setup of the app's screens. */
public final class z {
    private z() {
    }

    /** Lets the window draw the status bar in the theme's dark primary colour (API 21+). */
    public static void i(Window window) {
        // The translucent flag is cleared first, because while it is set the window's status bar
        // colour is not drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }
}
