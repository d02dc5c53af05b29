/*
 * Shows the message of a pay-per-view result, read from the starting intent, with a close button
 * whose action ClickDispatcher picks by kind 6; without the extra, the message view stays empty.
 */
package com.lormevia.app.offers;

import android.os.Bundle;
import android.widget.TextView;

import com.lormevia.app.ClickDispatcher;
import com.lormevia.app.R;
import com.lormevia.app.helper.BaseAppCompat;

import org.eldatia.mintlib.ActivityRedirectHandler;

/** The result of a pay-per-view page: the server's message, and a close button. */
public class PPVOffers extends BaseAppCompat {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ppv_offers);
        findViewById(R.id.ppv_close).setOnClickListener(new ClickDispatcher(this, 6));
        // The message comes under the extra name that the PPV page's handler uses.
        ((TextView) findViewById(R.id.ppv_message)).setText(getIntent().getStringExtra(ActivityRedirectHandler.STRINGS[0]));
    }
}
