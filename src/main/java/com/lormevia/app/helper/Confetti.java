/*
 * Shows the message from the msg extra and keeps the result code for the button's listener, with a
 * close control beside it.
 */
package com.lormevia.app.helper;

import android.os.Bundle;
import android.widget.TextView;

import app.listeners.ActionClickListener;
import app.listeners.ToolbarClickListener;

import com.lormevia.app.R;

/**
 * A celebration popup (extras msg, and result: the code returned with btn=true when its button is
 * pressed). Closing it returns no result.
 */
public class Confetti extends BaseAppCompat {
    public int resultCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confetti);
        // Without a result extra the code is RESULT_OK.
        resultCode = getIntent().getIntExtra("result", RESULT_OK);
        ((TextView) findViewById(R.id.cf_msg)).setText(getIntent().getStringExtra("msg"));
        findViewById(R.id.cf_button).setOnClickListener(new ToolbarClickListener(this, 9));
        findViewById(R.id.cf_close).setOnClickListener(new ActionClickListener(this, 5));
    }
}
