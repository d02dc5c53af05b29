package com.lormevia.app.helper;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lormevia.app.Home;
import com.lormevia.app.R;
import com.lormevia.app.ScreenActionListener;

/**
 * A message for all users (extras id, title, msg). Closing with "don't show again" ticked stores
 * the id as pref rmid; a message with that id is not shown again.
 */
public class GlobalMsg extends BaseAppCompat {
    public String messageId;
    public CheckBox dontShowAgainBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        messageId = getIntent().getStringExtra("id");
        if (messageId != null && messageId.equals(Home.prefs.getString("rmid", null))) {
            finish();
            return;
        }
        setContentView(R.layout.activity_global_msg);
        ((TextView) findViewById(R.id.gm_title)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.gm_msg)).setText(getIntent().getStringExtra("msg"));
        dontShowAgainBox = findViewById(R.id.gm_dont_show);
        findViewById(R.id.gm_close).setOnClickListener(new ScreenActionListener(this, 6));
    }
}
