/*
 * Routes clicks for several screens through one listener: the action fixed at construction picks a
 * branch, and target is cast to the type that branch expects (Home, Login, LoginPhone, Profile,
 * rHistory, Dialog, ActivityHelper.DeferredAction, or Surf for any other value). A target that
 * does not match its action therefore fails with ClassCastException only when the view is clicked.
 * Branches set state on the target, hand off to one of its methods, or finish it. The phone branch
 * drives a two-step verification, and the default branch queues a file download with the system
 * DownloadManager.
 */
package com.lormevia.app;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Toast;

import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.lormevia.app.account.Login;
import com.lormevia.app.account.LoginPhone;
import com.lormevia.app.account.PhoneAuthCallback;
import com.lormevia.app.account.Profile;
import com.lormevia.app.account.ProfileUpdateCallback;
import com.lormevia.app.account.Settings;
import com.lormevia.app.account.rHistory;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.Surf;

import java.util.concurrent.TimeUnit;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ApiRequest;

public final class AccountActionListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: values 0 to 6 each have their own case, and every other value
     * falls through to the download branch.
     */
    public final int action;
    public final Object target;

    public AccountActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                Home home = (Home) target;
                // Settings is not started here; redirectMode 1 and the intent are only stored on
                // Home before the drawer is closed.
                home.redirectMode = 1;
                home.pendingIntent = new Intent(home, Settings.class);
                home.drawerLayout.closeDrawer(Gravity.START);
                break;
            case 1:
                Login login = (Login) target;
                login.showRegisterDialog();
                break;
            case 2:
                LoginPhone loginPhone = (LoginPhone) target;
                // canProceed gates the whole branch and is cleared before each asynchronous
                // request, so further taps do nothing while it stays false.
                if (loginPhone.canProceed) {
                    // step 1: send the code, step 2: check the entered code
                    if (loginPhone.step == 1) {
                        if (loginPhone.progressDialog != null) {
                            loginPhone.progressDialog.show();
                        }
                        // The full number is displayCode followed by the typed digits, e.g. "+1"
                        // and "5550100" give "+15550100".
                        loginPhone.phoneNumber = loginPhone.displayCode + loginPhone.inputField.getText().toString();
                        // commit() writes synchronously, so the chosen country code is saved
                        // before verification starts.
                        Login.prefs.edit().putString("cc", loginPhone.countryCode).commit();
                        // The watcher is detached here so it no longer runs on later edits to the
                        // same field, which step 2 reuses for the code.
                        loginPhone.inputField.removeTextChangedListener(loginPhone.phoneWatcher);
                        loginPhone.canProceed = false;
                        try {
                            com.google.firebase.auth.c.a_2 builder = new com.google.firebase.auth.c.a_2(loginPhone.auth);
                            builder.b = loginPhone.phoneNumber;
                            Long timeout = 60L;
                            TimeUnit unit = TimeUnit.SECONDS;
                            // Converting seconds to seconds leaves the value at 60.
                            builder.c = unit.convert(timeout, unit);
                            builder.f = loginPhone;
                            builder.d = new PhoneAuthCallback(loginPhone);
                            PhoneAuthProvider.a(builder.a());
                        } catch (Exception e) {
                            if (loginPhone.progressDialog != null && loginPhone.progressDialog.isShowing()) {
                                loginPhone.progressDialog.dismiss();
                            }
                            Toast.makeText(loginPhone, "Cannot verify the number at this time!", Toast.LENGTH_LONG).show();
                            loginPhone.finish();
                        }
                    } else if (loginPhone.step == 2) {
                        String code = loginPhone.inputField.getText().toString();
                        // Only the length is checked: any six characters pass. Any other length
                        // shows a toast and leaves canProceed set, so the user can correct the
                        // code and tap again.
                        if (code.length() != 6) {
                            Toast.makeText(loginPhone, loginPhone.getString(R.string.invalid_verif_code), Toast.LENGTH_LONG).show();
                        } else {
                            if (loginPhone.progressDialog != null) {
                                loginPhone.progressDialog.show();
                            }
                            loginPhone.canProceed = false;
                            // The credential combines the verificationId kept on loginPhone with
                            // the typed code. The completion listener is registered against
                            // loginPhone as its activity, so the Tasks API drops it when that
                            // activity stops.
                            loginPhone.auth.a(PhoneAuthCredential.A(loginPhone.verificationId, code)).addOnCompleteListener(loginPhone, new androidx.constraintlayout.core.state.a_2(loginPhone, 6));
                        }
                    }
                }
                break;
            case 3:
                Profile profile = (Profile) target;
                profile.deleteDialog.dismiss();
                // The confirm dialog closes before the progress dialog opens. The "me/del" request
                // then runs with ProfileUpdateCallback handling its result.
                profile.progressDialog.show();
                ApiConfig.execute(profile, new ApiRequest(profile, "me/del",
                        true, new ProfileUpdateCallback(profile)));
                break;
            case 4:
                rHistory history = (rHistory) target;
                history.finish();
                break;
            case 5:
                Dialog dialog = (Dialog) target;
                dialog.dismiss();
                break;
            case 6:
                ((ActivityHelper.DeferredAction) target).perform();
                break;
            default:
                Surf surf = (Surf) target;
                surf.downloadDialog.dismiss();
                // The download is built from the URL, MIME type, file name and user agent that
                // Surf holds.
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(surf.downloadUrl));
                request.setMimeType(surf.mimeType);
                // WebView cookies for the same URL are forwarded as a header, so the download
                // carries the cookies the page used.
                String cookies = CookieManager.getInstance().getCookie(surf.downloadUrl);
                request.addRequestHeader("cookie", cookies);
                request.addRequestHeader("User-Agent", surf.userAgent);
                request.setDescription("Downloading file...");
                request.setTitle(surf.fileName);
                request.allowScanningByMediaScanner();
                // This visibility keeps the notification during the download and after it completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // The file goes to the public Downloads directory under fileName, the same name
                // used as the notification title.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, surf.fileName);
                ((DownloadManager) surf.getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(request);
                Toast.makeText(surf.getApplicationContext(), "Downloading File", Toast.LENGTH_LONG).show();
                break;
        }
    }
}
