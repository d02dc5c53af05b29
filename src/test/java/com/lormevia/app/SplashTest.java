/*
 * Robolectric tests for the Splash launcher activity and its SplashConfigListener. The first test
 * checks that the manifest's launcher resolves to Splash and that setup throws at the config
 * request after prefs and the layout are in place. The second test builds the activity without
 * running its lifecycle and feeds the listener's onError three kinds of code.
 */
package com.lormevia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void theLauncherShowsTheSplashAndStopsAtTheHiddenConfigRequest() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // This fails if the MAIN/LAUNCHER entry in the manifest names any class other than Splash.
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());

        ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class, launch);
        // The config request stops at SessionFetcher, whose packed string table is empty.
        assertThrows(LinkageError.class, controller::setup);
        // get() still returns the instance after the failed setup, so the state reached before the
        // throw can be checked.
        Splash splash = controller.get();
        assertNotNull(splash.prefs);
        // Its layout is on the screen.
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void configErrorsShowRetryMessageOrCloseTheSplash() {
        // The activity is only built, not created, so the listener's dialogs and toasts are tested
        // without the config request running.
        Splash splash = Robolectric.buildActivity(Splash.class).get();
        SplashConfigListener listener = new SplashConfigListener(splash);

        listener.onError(-9, "Er:Timeout");
        assertTrue(splash.retryDialog.isShowing());
        // The "Er:" prefix is cut before the message is shown, so "Er:Timeout" appears as
        // "Timeout" in ld_msg.
        assertEquals("Timeout", ((TextView) splash.retryDialog.findViewById(R.id.ld_msg)).getText().toString());

        // Code -10 shows a plain AlertDialog, tracked by ShadowAlertDialog, instead of the retry
        // dialog.
        listener.onError(-10, "Blocked device");
        AlertDialog message = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(message.isShowing());

        // A positive code shows the message as a toast and also finishes the splash.
        listener.onError(5, "Server says no");
        assertEquals("Server says no", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }
}
