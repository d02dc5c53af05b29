/*
 * Drives phone sign-in in two steps tracked by step. The action button is handled by
 * AccountActionListener kind 2 and the dial-code label by ScreenActionListener kind 3; signIn
 * posts the verified number and the device id to the server. Its callback always dismisses the
 * progress dialog, then either re-enables the action and offers a retry or a toast, or answers 8
 * and opens Tos or Home by the stored tos flag. The country dialog and its adapter are built once
 * and reused on later opens.
 */
package com.lormevia.app.account;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.auth.FirebaseAuth;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.lormevia.app.AccountActionListener;
import com.lormevia.app.ClickDispatcher;
import com.lormevia.app.Home;
import com.lormevia.app.R;
import com.lormevia.app.ScreenActionListener;
import com.lormevia.app.Tos;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseAppCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.PhoneLoginRequest;
import org.eldatia.mintlib.DeviceInfo;
import org.eldatia.mintlib.ResultCallback;

/**
 * Phone sign-in. Step 1: country and number, the code is sent; step 2: the 6-digit code is
 * verified, then the server signs the number in. Answers 8 to Login once signed in.
 */
public class LoginPhone extends BaseAppCompat {
    // Hidden: the key of the number in the sign-in request.
    public static final String[] keys = new String[1];
    /**
     * Starts at 1, number entry.
     */
    public int step = 1;
    /** Set while the action button may start the next request. */
    public boolean canProceed;
    public FirebaseAuth auth;
    /** The dial code shown before the number, e.g. "+1"; the number is sent with it. */
    public String displayCode;
    /** "+" and the region of the chosen country; null until one is chosen. */
    public String countryCode;
    /**
     * signIn sends phoneNumber under keys[0], so it must be set before signIn runs.
     */
    public String phoneNumber, verificationId;
    /**
     * countryDialog is built on the first selectCountry and reused; retryDialog is passed back
     * into showRetryDialog on each -9.
     */
    public Dialog progressDialog, countryDialog, retryDialog;
    public CountryAdapter countryAdapter;
    public TextView titleView, messageView, actionView, codeView;
    public ImageView iconView;
    public EditText inputField;
    public TextWatcher phoneWatcher;

    /** The countries with their dial codes ("ct") and regions ("cc"), by name. */
    public static final class CountryAdapter extends SimpleAdapter {
        /**
         * The same list the adapter shows, so a position can be read back for its cc and ct
         * values.
         */
        public final List<HashMap<String, String>> items;

        public CountryAdapter(LoginPhone loginPhone, List<HashMap<String, String>> items) {
            // Each row shows the country name above its dial code; cc stays in the map without
            // being shown.
            super(loginPhone, items, android.R.layout.simple_list_item_2, new String[]{"name", "ct"},
                    new int[]{android.R.id.text1, android.R.id.text2});
            this.items = items;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_phone);
        auth = FirebaseAuth.getInstance();
        progressDialog = ActivityHelper.createProgressDialog(this);
        iconView = findViewById(R.id.lp_icon);
        titleView = findViewById(R.id.lp_title);
        messageView = findViewById(R.id.lp_message);
        codeView = findViewById(R.id.lp_code);
        inputField = findViewById(R.id.lp_input);
        actionView = findViewById(R.id.lp_action);
        PhoneNumberUtil util = PhoneNumberUtil.getInstance();
        // The starting dial code follows the device locale's region, e.g. US gives 1 and so +1;
        // getCountryCodeForRegion returns 0 for an unknown region, giving +0.
        displayCode = "+" + util.getCountryCodeForRegion(Locale.getDefault().getCountry());
        codeView.setText(displayCode);
        phoneWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text enables the action; length and digits are not checked here.
                canProceed = s.length() > 0;
            }
        };
        inputField.addTextChangedListener(phoneWatcher);
        codeView.setOnClickListener(new ScreenActionListener(this, 3));
        actionView.setOnClickListener(new AccountActionListener(this, 2));
    }

    /** Shows the country list; a pick sets the dial code (ItemClickListener 0). */
    public final void selectCountry() {
        // Built only once; later calls reuse the same list, order and listeners.
        if (countryDialog == null) {
            ArrayList<HashMap<String, String>> items = new ArrayList<>();
            PhoneNumberUtil util = PhoneNumberUtil.getInstance();
            for (String region : util.getSupportedRegions()) {
                HashMap<String, String> item = new HashMap<>();
                // A Locale with an empty language and the region gives that region's name in the
                // device language, e.g. DE shows Germany on an English device.
                item.put("name", new Locale("", region).getDisplayCountry());
                // Several regions share a code, e.g. US and CA both map to 1.
                item.put("ct", String.valueOf(util.getCountryCodeForRegion(region)));
                item.put("cc", region);
                items.add(item);
            }
            // String.compareTo orders by character code, not by locale rules.
            Collections.sort(items, (a, b) -> a.get("name").compareTo(b.get("name")));
            countryAdapter = new CountryAdapter(this, items);
            countryDialog = ActivityHelper.createDialog(this, R.layout.dialog_country, 0.5f);
            ListView list = countryDialog.findViewById(R.id.lp_countries);
            list.setAdapter(countryAdapter);
            list.setOnItemClickListener(new ItemClickListener(this, 0));
            // The close button is handled by ClickDispatcher kind 1.
            countryDialog.findViewById(R.id.lp_countries_close).setOnClickListener(new ClickDispatcher(this, 1));
        }
        // Shown on every call, whether newly built or reused.
        countryDialog.show();
    }

    /** Signs the verified number in to the server, then opens Tos or Home. */
    public final void signIn() {
        progressDialog.show();
        HashMap<String, String> params = new HashMap<>();
        // The device id goes alongside under DeviceInfo.STRINGS[44].
        params.put(keys[0], phoneNumber);
        params.put(DeviceInfo.STRINGS[44], DeviceInfo.getDeviceId(this));
        ApiConfig.execute(this, new PhoneLoginRequest(this, params, new ResultCallback() {
            @Override
            public void onError(int code, String message) {
                progressDialog.dismiss();
                // Every failure allows the action again, so the user can resend.
                canProceed = true;
                if (code == -9) {
                    // The retry reruns signIn with the same phoneNumber and reuses retryDialog.
                    retryDialog = ActivityHelper.showRetryDialog(retryDialog, LoginPhone.this, LoginPhone.this::signIn);
                } else {
                    Toast.makeText(LoginPhone.this, message, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSuccess(String result) {
                progressDialog.dismiss();
                // Set before finish so Login receives 8 when this screen closes.
                setResult(8);
                // Reads tos through Login's static prefs, so they must already be set when this
                // runs.
                startActivity(new Intent(LoginPhone.this, Login.prefs.getBoolean("tos", false) ? Home.class : Tos.class));
                finish();
            }
        }));
    }
}
