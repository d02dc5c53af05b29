/*
 * Sends a password-reset request for the address typed in Login's reset dialog. After
 * validateInput accepts the address, it locks the dialog, shows the waiting text and posts one
 * Volley request. The reply reaches ResetResultCallback through ResetResponseListener or
 * VolleyErrorMessageListener. Invalid input only shows the error.
 */
package com.lormevia.app.account;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.lormevia.app.R;

import java.util.HashMap;

import org.json.JSONObject;
import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ResetResponseListener;
import org.eldatia.mintlib.StringCrypto;
import org.eldatia.mintlib.DeviceInfo;
import org.eldatia.mintlib.VolleyErrorMessageListener;

public final class ResetPasswordClickListener implements View.OnClickListener {
    public final Login login;
    public final EditText emailField;
    public final TextView statusView;

    public ResetPasswordClickListener(Login login, EditText emailField, TextView statusView) {
        this.login = login;
        this.emailField = emailField;
        this.statusView = statusView;
    }

    @Override
    public void onClick(View v) {
        String email = emailField.getText().toString();
        // Only the address is checked here, so a placeholder stands in for the password
        String error = login.validateInput(email, "--------");
        if (error == null) {
            // inProgress and the non-cancelable dialog hold the screen during the request;
            // ResetResultCallback makes the dialog cancelable again on every outcome.
            login.inProgress = true;
            login.resetDialog.setCancelable(false);
            login.resetErrorView.setVisibility(View.GONE);
            statusView.setText(login.getString(R.string.please_wait));
            ResetResultCallback callback = new ResetResultCallback(login, statusView);
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(login.getApplicationContext());
            // The token is read from default shared preferences under STRINGS[41] and is null if
            // nothing was stored there.
            String token = prefs.getString(DeviceInfo.STRINGS[41], null);
            HashMap<String, String> params = new HashMap<>();
            // Only the email scrambled with the token is sent. The email is not sent as a
            // separate field.
            params.put("d", StringCrypto.scramble(token, email, false));
            String url = ApiConfig.baseUrl + DeviceInfo.STRINGS[1];
            Request<JSONObject> request = new JsonObjectRequest(url, new JSONObject(params),
                    new ResetResponseListener(callback), new VolleyErrorMessageListener(callback));
            // 20-second timeout and zero retries: a slow server produces one error rather than a
            // repeated reset request.
            request.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1f));
            Volley.newRequestQueue(login.getApplicationContext()).add(request);
        } else {
            // On invalid input no request is sent and the dialog stays usable.
            login.resetErrorView.setText(error);
            login.resetErrorView.setTextColor(Color.RED);
            login.resetErrorView.setVisibility(View.VISIBLE);
        }
    }
}
