/*
 * A single entry method launches whatever class the launcher intent names. It catches anything
 * thrown during setup so the screen can still be inspected, then hands the decor view to a
 * recursive text walk and to a drawing step. The dialog and toast checks read Robolectric's
 * latest-shown records, so they report only the most recent of each.
 */
package com.lormevia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app as its host would (README's start command): resolves the MAIN/LAUNCHER activity
 * from the manifest, creates and resumes it, lets its looper run, prints what the screen shows
 * (or the exception that stopped it) and saves a picture under target/screens/.
 * Not a test: surefire runs it only when named (-Dtest=StartApp).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String name = launch.getComponent().getClassName();
        System.out.println("Launcher: " + name);
        // The cast is unchecked because the class name comes from the manifest at run time. A
        // launcher class that is not an Activity would only fail when Robolectric builds it.
        @SuppressWarnings("unchecked")
        ActivityController<Activity> controller =
                Robolectric.buildActivity((Class<Activity>) Class.forName(name), launch);
        try {
            controller.setup();
            // Idling the main looper runs posted work such as delayed handlers. The printed screen
            // then reflects what happened after startup, not only what onResume left behind.
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable stop) {
            System.out.println("Stopped by:");
            for (Throwable t = stop; t != null; t = t.getCause()) {
                System.out.println("  " + t + (t.getStackTrace().length > 0 ? " at " + t.getStackTrace()[0] : ""));
            }
        }
        Activity activity = controller.get();
        System.out.println("Screen of " + activity.getClass().getSimpleName() + ":");
        View root = activity.getWindow().getDecorView();
        printTexts(root, "  ");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView(), "  ");
        }
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
        }
        save(root, new File("target/screens/" + activity.getClass().getSimpleName() + ".png"));
    }

    /**
     * Walks the view tree depth first in child order and prints each VISIBLE TextView that has
     * non-empty text. A view that is GONE or INVISIBLE hides its whole subtree, because the return
     * comes before its children are visited. Buttons are printed too, as they extend TextView.
     */
    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }

    /**
     * Draws the root into an ARGB_8888 bitmap and writes it as a PNG. A root that was never laid
     * out falls back to 480 by 800: a zero-width root is measured with EXACTLY specs and laid out
     * at (0, 0, 480, 800) before it is drawn.
     */
    private static void save(View root, File file) throws Exception {
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        // Layout runs only when the width is zero. A root with a width but zero height keeps its
        // layout and is drawn into an 800-pixel-tall bitmap.
        if (root.getWidth() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // mkdirs creates target/screens when it is missing, and its result is ignored. A directory
        // that cannot be created makes the FileOutputStream throw instead.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getPath());
    }
}
