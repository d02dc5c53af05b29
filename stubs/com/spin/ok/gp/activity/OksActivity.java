package com.spin.ok.gp.activity;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the OkSpin SDK's own screen (not served here): d is its close-button click, which
 * closes the screen.
 */
public class OksActivity extends Activity {
    public static void d(OksActivity activity, View view) {
        activity.finish();
    }
}
