/*
 * Volley error listener tied to one PPV activity. The VolleyError itself is never inspected: every
 * failure produces the same fixed message.
 */
package org.eldatia.mintlib;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Shows the error message on the PPV screen when a request fails
public final class ErrorViewHandler implements Response.ErrorListener {
    public final PPV activity;

    public ErrorViewHandler(PPV activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {

        // Skips all view updates once the activity is finishing or destroyed, so a network
        // callback that arrives late does not touch a screen that has been torn down.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.loadingView.setVisibility(View.GONE);
            activity.messageView.setText(errorMessage);
            // This only sets the animations for the next activity transition; it does not start a
            // transition itself.
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

    }
    /**
     * Computed at class load with a seven-key XOR cycle, key picked by index mod 7, then passed
     * through a_2.g.
     */
    public static final String errorMessage;
    static {
        char[] chars = "".toCharArray();
        for (int j = 0; j < chars.length; j++) {
            char targetChar = chars[j];
            switch (j % 7) {
                case 0: targetChar ^= 91;  break;
                case 1: targetChar ^= 50;  break;
                case 2: targetChar ^= 107; break;
                case 3: targetChar ^= 120; break;
                case 4: targetChar ^= 44;  break;
                case 5: targetChar ^= 30;  break;
                case 6: targetChar ^= 89;  break;
            }
            chars[j] = targetChar;
        }
        errorMessage = android.support.v4.media.a_2.g(chars);
    }


}
