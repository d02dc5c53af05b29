package com.lormevia.app.account;

import android.net.Uri;
import android.os.Bundle;

import com.lormevia.app.R;
import com.lormevia.app.helper.BaseAppCompat;

/** Opened by a referral link https://<domain>/refer/?iby=<code>; back closes it. */
public class Deeplink extends BaseAppCompat {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deeplink);
        Uri link = getIntent().getData();
        String code = link == null ? null : link.getQueryParameter("iby");
        DeeplinkCallback callback = new DeeplinkCallback(this);
        if (code == null || code.isEmpty()) {
            callback.onError(-1, getString(2131952041));
        } else {
            callback.onSuccess(code);
        }
    }
}
