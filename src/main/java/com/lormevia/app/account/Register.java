/*
 * Registration screen. onCreate binds the form, pre-fills a referral code stored under "rfb", and
 * wires the submit, terms and back buttons. sendRegistration posts the account fields with Volley
 * and handles the reply. It uses the instance fields userName, email and password, which must be
 * filled first, and it needs the progressDialog that onCreate creates. Success opens Home or Tos
 * and finishes with result 8.
 */
package com.lormevia.app.account;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lormevia.app.ClickDispatcher;
import com.lormevia.app.Home;
import com.lormevia.app.PageActionListener;
import com.lormevia.app.R;
import com.lormevia.app.Tos;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseAppCompat;

import java.util.HashMap;

import org.json.JSONObject;
import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ApiDataStore;
import org.eldatia.mintlib.DeviceInfo;
import org.eldatia.mintlib.RegisterErrorHandler;
import org.eldatia.mintlib.RegisterResponseListener;
import org.eldatia.mintlib.ResultCallback;
import org.eldatia.mintlib.StringCrypto;

public class Register extends BaseAppCompat {
    public Dialog errorDialog;
    public EditText userNameField, emailField, passwordField, confirmPasswordField, referralField;
    public Dialog progressDialog;
    public String referralCode;
    public String userName;
    public String email;
    public String password;

    public final void sendRegistration() {
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        // Values are copied into locals, so the referral default below changes only the copy and
        // the referralCode field keeps its value.
        String userName = this.userName;
        String email = this.email;
        String password = this.password;
        String referalCode = referralCode;
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onError(int errorCode, String message) {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // Code -9 offers a retry through errorDialog; other codes show the message, with
                // showError's flag true only for code -2.
                if (errorCode == -9) {
                    errorDialog = ActivityHelper.showRetryDialog(errorDialog, Register.this, new com.google.android.datatransport.runtime.scheduling.jobscheduling.o_2(Register.this, 4));
                } else {
                    ActivityHelper.showError(Register.this, message, errorCode == -2);
                }
            }

            @Override
            public void onSuccess(String response) {
                setResult(8);
                if (progressDialog.isShowing()) progressDialog.dismiss();
                // The "tos" preference picks the next screen, and finish then closes registration.
                if (Login.prefs.getBoolean("tos", false))
                    startActivity(new Intent(Register.this, Home.class));
                else startActivity(new Intent(Register.this, Tos.class));
                finish();
            }
        };
        // loopGuard is read before the request is built; a non-zero value adds one to
        // ApiConfig.requestCount once the request is queued.
        int requestMode = DeviceInfo.loopGuard;
        String url = ApiConfig.baseUrl + DeviceInfo.STRINGS[27];
        HashMap<String, String> params = new HashMap<>();
        params.put(DeviceInfo.STRINGS[29], userName);
        params.put(DeviceInfo.STRINGS[15], email);
        params.put(DeviceInfo.STRINGS[26], password);
        // The password goes under two keys, STRINGS[26] and STRINGS[14]; confirmPasswordField is
        // not read here.
        params.put(DeviceInfo.STRINGS[14], password);
        params.put(DeviceInfo.STRINGS[44], DeviceInfo.getDeviceId(this));
        params.put(DeviceInfo.STRINGS[23], ApiDataStore.lookup(DeviceInfo.STRINGS[23]));
        // A missing or empty referral is replaced by DeviceInfo.STRINGS[19], so the referral field
        // is always sent with a value.
        if (referalCode == null || referalCode.isEmpty())
            referalCode = DeviceInfo.STRINGS[19];
        params.put(DeviceInfo.STRINGS[5], referalCode);
        String token = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString(DeviceInfo.STRINGS[43], null);
        long serverTime = ApiDataStore.getServerTime();
        // Field "d" scrambles the stored token together with the server time in whole seconds and
        // the email. Integer division turns a time of 1234567 into "1234|" followed by the email.
        params.put("d", StringCrypto.scramble(token, (serverTime / 1000) + "|" + email, false));
        Request<JSONObject> request = new JsonObjectRequest(url, new JSONObject(params),
                new RegisterResponseListener(this, token, callback), new RegisterErrorHandler(callback));
        // 20-second timeout, no retries and a backoff multiplier of 1, so each call makes one
        // attempt.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1f));
        Volley.newRequestQueue(getApplicationContext()).add(request);
        if (requestMode != 0) {
            ApiConfig.requestCount++;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_register);
        // Result 9 stays in place unless registration succeeds and replaces it with 8.
        setResult(9);
        userNameField = findViewById(R.id.reg_name);
        emailField = findViewById(R.id.reg_email);
        passwordField = findViewById(R.id.reg_password);
        confirmPasswordField = findViewById(R.id.reg_pass_confirm);
        referralField = findViewById(R.id.reg_referral);
        progressDialog = ActivityHelper.createProgressDialog(this);
        referralCode = Login.prefs.getString("rfb", null);
        if (referralCode != null) {
            referralField.setText(referralCode);
            referralField.setEnabled(false);
            referralField.setFocusable(false);
            // With the referral field locked and unfocusable, the confirm-password keyboard shows
            // Done as its action.
            confirmPasswordField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }
        findViewById(R.id.reg_submit).setOnClickListener(new PageActionListener(this, 2));
        findViewById(R.id.reg_terms).setOnClickListener(new ClickDispatcher(this, 2));
        findViewById(R.id.reg_back).setOnClickListener(new com.sylavio.emojiview.view.b_2(this, 3));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Dialogs that are still showing are dismissed so they don't outlive the destroyed
        // activity's window.
        if (errorDialog != null && errorDialog.isShowing())
            errorDialog.dismiss();
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
