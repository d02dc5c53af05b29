/*
 * Runs the sign-in screen. onCreate sends an ApiRequest named "devkey" and stores any usable
 * answer in the preferences, and onAttachedToWindow wires the screen's buttons. A Google result in
 * onActivityResult passes its ID token to authenticate with type "g". authenticate sends the token
 * plus device and preference values as a SocialLoginRequest, and on success navigateAfterLogin
 * picks Home or Tos. The register and reset dialogs are built on first use and then reused, and
 * validateInput checks an email and password pair. The static prefs is set in onCreate and read by
 * navigateAfterLogin, so onCreate must run first.
 */
package com.lormevia.app.account;

import app.listeners.ActionClickListener;
import app.listeners.DispatchClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Patterns;
import android.view.WindowManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.facebook.internal.CallbackManagerImpl;
import com.google.android.exoplayer2.z;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.lormevia.app.AccountActionListener;
import com.lormevia.app.ClickHandler;
import com.lormevia.app.Home;
import com.lormevia.app.PageActionListener;
import com.lormevia.app.R;
import com.lormevia.app.ScreenActionListener;
import com.lormevia.app.Tos;
import com.lormevia.app.helper.BaseAppCompat;
import com.lormevia.app.helper.ActivityHelper;

import java.util.HashMap;

import org.eldatia.mintlib.ApiRequest;
import org.eldatia.mintlib.DeviceInfo;
import org.eldatia.mintlib.ApiDataStore;
import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ResultCallback;
import org.eldatia.mintlib.SocialLoginRequest;

/**
 * Sign-in screen. Google results come back as request code 235, other results are handed to
 * callbackManager, Register and LoginPhone answer through signInLauncher, and every
 * successful authentication ends in navigateAfterLogin.
 */
public class Login extends BaseAppCompat {

    /**
     * Both labels are assigned when their dialog is first built and are reused to show a notice
     * each time that dialog reopens.
     */
    public TextView errorView, resetErrorView;
    public Dialog registerDialog, resetDialog, retryDialog, loadingDialog;
    public boolean inProgress;
    public CallbackManagerImpl callbackManager;
    /**
     * Static and assigned only in onCreate; navigateAfterLogin reads it without going through an
     * instance, so it stays null until a Login has been created.
     */
    public static SharedPreferences prefs;
    public ActivityResultLauncher<Intent> signInLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState){super.onCreate(savedInstanceState);
        // Lets the layout extend past the window's normal bounds, for example under the system
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_login);
        // Removes any "rwlink" entry from the default preferences each time the screen is created,
        // so a referral link saved there does not survive a return to sign-in.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()); prefs.edit().remove("rwlink").apply();
        loadingDialog = ActivityHelper.createLoadingDialog(this);
        // registerForActivityResult must be called before the activity is started, which is why
        // the launcher is registered in onCreate and not on a button press.
        signInLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new z(this, 4)
        );
        // Shown before the request and dismissed in both callbacks, so the screen stays covered
        // until the "devkey" answer arrives.
        loadingDialog.show();
        ApiConfig.execute(this, new ApiRequest(this, "devkey", false, new ResultCallback(){
            public void onError(int code, String error){loadingDialog.dismiss();}
            public void onSuccess(String s){
                // Only a non-null, non-empty answer other than the literal "none" counts; for
                // example "none" or "" stores nothing and leaves "apf" unset.
                loadingDialog.dismiss(); if(s != null && !s.isEmpty() && !s.equals("none")){
                    // The "apf" flag and the key under "d_key" are written in two separate edits,
                    // and each is applied asynchronously.
                    prefs.edit().putBoolean("apf", true).apply(); prefs.edit().putString("d_key", s).apply();
                    com.kochava.tracker.b_2.c().a(getApplicationContext(), s);
                }
            }
        }));
    }

    @Override
    public final void onAttachedToWindow(){
        super.onAttachedToWindow();
        // Listeners are installed when the window attaches, not in onCreate; each attach creates
        // new listener objects, each given this activity and a small integer.
        findViewById(R.id.termsOfService).setOnClickListener(new com.sylavio.emojiview.view.q_2(Login.this, 3));
        findViewById(R.id.rateUs).setOnClickListener(new com.sylavio.emojiview.view.r(Login.this, 3));
        findViewById(R.id.manageGeneralData).setOnClickListener(new ScreenActionListener(Login.this, 2));
        findViewById(R.id.facebookLoginButton).setOnClickListener(new ClickHandler(Login.this, 3));
        findViewById(R.id.facebookProxyButton).setOnClickListener(new AccountActionListener(Login.this, 1));
        findViewById(R.id.visitWebsiteLoginButton).setOnClickListener(new PageActionListener(Login.this, 1));
    }
    @Override
    public final void onDestroy(){
        // Cleared before super.onDestroy so that onActivityResult, which checks for null, stops
        // forwarding results once the activity is torn down.
        callbackManager = null;
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data){
        // Request code 235 is handled here directly, and every other code goes to the else branch.
        if(requestCode == 235){
            try{
                // getResult throws ApiException when Google sign-in failed, and its status code
                // ends up in the toast below.
                GoogleSignInAccount account = GoogleSignIn.getSignedInAccountFromIntent(data)
                        .getResult(ApiException.class);
                // When no account comes back, nothing is sent and no message is shown.
                if(account != null){
                    authenticate("g", account.getIdToken());
                }
            }catch(ApiException e){
                // Dismissed here because no authenticate call will follow to close it.
                loadingDialog.dismiss();
                Toast.makeText(this, getString(R.string.google_sign_in_failed) + ": " + e.getStatusCode(), Toast.LENGTH_LONG).show();
            }
        }else if(data != null && callbackManager != null){
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
        // Runs for every result, after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A "tos" flag of true opens Home, and false or missing opens Tos. The method neither finishes
     * the activity nor dismisses loadingDialog itself; both are handed to the delayed task below.
     */
    public static void navigateAfterLogin(Login login, Dialog loadingDialog){
        if(prefs.getBoolean("tos", false)){
            login.startActivity(new Intent(login, Home.class));
        }else{
            login.startActivity(new Intent(login, Tos.class));
        }
        // The task is built from the activity and the loading dialog and is posted to run 2000 ms
        // after the next screen has been started.
        new Handler().postDelayed(new com.google.android.exoplayer2.audio.g_2(login, loadingDialog, 3), 2000L);
    }

    public final void authenticate(String type, String token){
        // Shown at the start of every attempt, including retries from the retry dialog.
        loadingDialog.show();
        ResultCallback callback = new ResultCallback(){
            public void onError(int code, String error){
                loadingDialog.dismiss();
                // On -9 the previous retryDialog is passed back in and the returned dialog
                // replaces it. The retry keeps the same type and token.
                if(code == -9){
                    retryDialog = ActivityHelper.showRetryDialog(retryDialog, Login.this,
                            new com.google.android.datatransport.runtime.scheduling.persistence.t(Login.this, type, token));
                }else{
                    Toast.makeText(Login.this, error, Toast.LENGTH_LONG).show();
                }
            }
            public void onSuccess(String s){
                // The loading dialog is not dismissed here; it is passed on to navigateAfterLogin.
                navigateAfterLogin(Login.this, loadingDialog);
            }
        };
        HashMap<String, String> queryList = com.adcolony.sdk.a_2.c("t", token);
        // Keys are taken by index from the shared DeviceInfo.STRINGS table, so these indexes must
        // match that table. The second getString argument is used when the preference is missing.
        String[] keys = DeviceInfo.STRINGS;
        // Four more entries join the token: device data, a value looked up in ApiDataStore, and
        // two preference values that fall back to table entries when unset.
        queryList.put(keys[10], DeviceInfo.getDeviceData(this));
        queryList.put(keys[4], ApiDataStore.lookup(keys[23]));
        queryList.put(keys[34], prefs.getString(keys[6], keys[45]));
        queryList.put(keys[17], prefs.getString(keys[35], keys[19]));
        // The callback above ends the loading state: onError dismisses the dialog, and onSuccess
        // passes it to navigateAfterLogin.
        ApiConfig.execute(Login.this, new SocialLoginRequest(Login.this, type, queryList, callback));
    }

    /**
     * The first call builds, sizes and wires the dialog. Later calls reuse it and reset errorView
     * to the terms notice in the setback colour, which replaces any message left from an earlier
     * attempt.
     */
    public final void showRegisterDialog(){
        if(registerDialog == null){
            registerDialog = ActivityHelper.createDialog(this, R.layout.dialog_register, 0.5f);
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            // The size is the full display in pixels, for example 1080 by 2400 on such a screen.
            registerDialog.getWindow().setLayout(width, height);
            registerDialog.setCancelable(true);
            registerDialog.getWindow().clearFlags(131080);
            EditText emailField = registerDialog.findViewById(R.id.emailInput);
            EditText passwordField = registerDialog.findViewById(R.id.passwordInput);
            errorView = registerDialog.findViewById(R.id.popLabelError);
            TextView registerBtn = registerDialog.findViewById(R.id.proceedBtn);
            // The listener gets both fields and the button itself. errorView is a field of this
            // activity, so it must be assigned before this listener can report into it.
            registerBtn.setOnClickListener(new LoginClickListener(Login.this, emailField, passwordField, registerBtn));
            registerDialog.findViewById(R.id.termsLink).setOnClickListener(new com.sylavio.emojiview.view.e_2(Login.this, 3));
            registerDialog.findViewById(R.id.privacyLink).setOnClickListener(new DispatchClickListener(Login.this, 3));
        }else{
            errorView.setText(getString(R.string.terms_notice));
            errorView.setTextColor(ContextCompat.getColor(this, R.color.setback));
            errorView.setVisibility(View.VISIBLE);
        }
        registerDialog.show();
    }

    /**
     * Follows the same build-once pattern as showRegisterDialog; on reopen the label shows
     * reset_email_sent in the setback colour.
     */
    public final void showResetDialog(){
        if(resetDialog == null){
            resetDialog = ActivityHelper.createDialog(this, R.layout.dialog_reset, 0.5f);
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            resetDialog.getWindow().setLayout(width, height);
            resetDialog.setCancelable(true);
            resetDialog.getWindow().clearFlags(131080);
            EditText emailField = resetDialog.findViewById(R.id.resetEmailInput);
            resetErrorView = resetDialog.findViewById(R.id.resetLabelError);
            TextView resetBtn = resetDialog.findViewById(R.id.resetBtn);
            resetBtn.setOnClickListener(new ResetPasswordClickListener(Login.this, emailField, resetBtn));
            resetDialog.findViewById(R.id.closeDialog).setOnClickListener(new ActionClickListener(Login.this, 3));
        }else{
            resetErrorView.setText(getString(R.string.reset_email_sent));
            resetErrorView.setTextColor(ContextCompat.getColor(this, R.color.setback));
            resetErrorView.setVisibility(View.VISIBLE);
        }
        resetDialog.show();
    }

    // Returns an error message, or null when the credentials are valid
    public final String validateInput(String email, String password){
        if(email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()){
            return getString(R.string.invalid_email);
        }else{
            if(password.isEmpty()){
                return getString(R.string.invalid_password);
            }else if(password.length() < 8){
                return getString(R.string.password_short_error);
            }else if(password.length() > 20){
                return getString(R.string.password_long_error);
            }
            return null;
        }
    }
}
