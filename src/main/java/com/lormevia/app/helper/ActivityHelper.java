/*
 * Static helpers used across the screens: dialog builders, message boxes, HTML and dp conversion,
 * intent extra readers and a URL opener. createDialog is the base of createLoadingDialog and
 * showRetryDialog. The message methods and showRetryDialog show nothing when the activity is
 * finishing. The class holds no state, so showRetryDialog returns its dialog for the caller to
 * keep for the next call.
 */
package com.lormevia.app.helper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lormevia.app.AccountActionListener;
import com.lormevia.app.R;

import java.util.HashMap;

/** Dialogs, messages and intent helpers shared by the screens. */
public final class ActivityHelper {
    /**
     * Private so the class is never instantiated.
     */
    private ActivityHelper() {
    }

    /** A retry that a retry dialog runs again. */
    public interface DeferredAction {
        void perform();
    }

    /** Shows the screen's title in the toolbar's own title view. */
    public static void setupTitle(Activity activity, View titleView) {
        if (titleView instanceof TextView) {
            ((TextView) titleView).setText(activity.getTitle());
        }
    }

    public static ProgressDialog createProgressDialog(Activity activity) {
        // Not cancelable, so back cannot close it; the caller has to dismiss it.
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(R.string.please_wait));
        dialog.setCancelable(false);
        return dialog;
    }

    public static Dialog createLoadingDialog(Activity activity) {
        Dialog dialog = createDialog(activity, R.layout.dialog_loading, 0.5f);
        // Not cancelable, so it stays up until the caller dismisses it, as ChatListener does after
        // a chat request.
        dialog.setCancelable(false);
        return dialog;
    }

    /** A dialog without a title that shows layout, with the screen behind it dimmed by dimAmount. */
    public static Dialog createDialog(Activity activity, int layout, float dimAmount) {
        Dialog dialog = new Dialog(activity);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own background show, and the
            // window fills the screen's width while its height wraps the layout.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setDimAmount(dimAmount);
        }
        return dialog;
    }

    /**
     * Shows the retry dialog, made on first use and reused after that. Retry closes it and runs
     * action; close only closes it.
     */
    public static Dialog showRetryDialog(Dialog dialog, Activity activity, DeferredAction action) {
        if (dialog == null) {
            // Only a new dialog gets the close listener; a reused one keeps the listener set here.
            dialog = createDialog(activity, R.layout.dialog_retry, 0.6f);
            dialog.setCancelable(false);
            dialog.findViewById(R.id.ld_close).setOnClickListener(new AccountActionListener(dialog, 5));
        }
        // The lambda needs an effectively final copy, since dialog is reassigned above.
        final Dialog shown = dialog;
        final AccountActionListener retry = new AccountActionListener(action, 6);
        // The retry listener is set on every call, so a reused dialog runs the latest action; it
        // closes the dialog before running it.
        dialog.findViewById(R.id.ld_retry).setOnClickListener(view -> {
            shown.dismiss();
            retry.onClick(view);
        });
        ((TextView) dialog.findViewById(R.id.ld_msg)).setText(R.string.connection_error_desc);
        // A finishing activity gets no dialog shown, so no window is attached to a closing screen;
        // the dialog is still returned.
        if (!activity.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /** A message with OK; OK also closes the screen when finishOnOk is set. */
    public static void showMessage(Activity activity, String message, boolean finishOnOk) {
        if (activity.isFinishing()) {
            return;
        }
        // Not cancelable, so only OK closes the message.
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (d, which) -> {
                    d.dismiss();
                    if (finishOnOk) {
                        activity.finish();
                    }
                })
                .show();
    }

    /** A message with a title; OK closes the screen. */
    public static void showMessage(Activity activity, String title, String message) {
        if (activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.ok, (d, which) -> activity.finish())
                .show();
    }

    /** An error message with OK; OK also closes the screen when finish is set. */
    public static void showError(Activity activity, String message, boolean finish) {
        showMessage(activity, message, finish);
    }

    @SuppressWarnings("deprecation")
    public static CharSequence fromHtml(String html) {
        // API 24 and up take the legacy mode flag; older versions only have the one-argument form.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(html);
    }

    public static int dpToPx(Context context, int dp) {
        // The cast truncates: 10 dp at density 2.625 gives 26.25, so 26 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** The offer's settings that the caller put in the "info" extra. */
    @SuppressWarnings("unchecked")
    public static HashMap<String, Object> getSdkData(Intent intent) {
        // The cast is unchecked. A missing extra gives null, a value that is not a HashMap throws
        // ClassCastException here, and wrong value types only fail where a value is used.
        return (HashMap<String, Object>) intent.getSerializableExtra("info");
    }

    /** The offer's settings that the caller put in the "info" extra. */
    @SuppressWarnings("unchecked")
    public static HashMap<String, String> getOfferParams(Intent intent) {
        // Reads the same "info" extra as getSdkData, typed with String values.
        return (HashMap<String, String>) intent.getSerializableExtra("info");
    }

    /** Opens url in the browser, or in whatever app takes it. */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Throws ActivityNotFoundException when no installed app takes the URL.
        context.startActivity(intent);
    }
}
