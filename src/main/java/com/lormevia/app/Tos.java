/*
 * Binds the accept button to ClickDispatcher kind 4 and the close button to LinkClickListener kind
 * 2. The flags launched and closeBlocked are public fields for those handlers; onCreate leaves
 * both false.
 */
package com.lormevia.app;

import android.os.Bundle;
import android.widget.TextView;

import app.listeners.ClickDispatcher;
import app.listeners.LinkClickListener;

import com.lormevia.app.helper.BaseAppCompat;

/**
 * Terms of service, shown once after the first login. Accept stores pref "tos" and opens Home;
 * close leaves without accepting unless closeBlocked is set.
 */
public class Tos extends BaseAppCompat {
    /** The accept button, whose text turns into the wait message once it is tapped. */
    public TextView statusText;
    /** Set by the first accept, so Home is opened only once. */
    public boolean launched;
    /**
     * False by default; nothing in this class sets it.
     */
    public boolean closeBlocked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tos);
        // The accept view is kept in a field because its text changes after the tap.
        statusText = findViewById(R.id.tos_accept);
        statusText.setOnClickListener(new ClickDispatcher(this, 4));
        findViewById(R.id.tos_close).setOnClickListener(new LinkClickListener(this, 2));
    }
}
