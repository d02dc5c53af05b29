/*
 * Decides in onCreate whether the global message should show, and closes at once when it should
 * not. It reads id and msg from the stored config and compares the id with the rmid pref. Only
 * then does it inflate the layout, wire the close button and keep the checkbox in a field.
 */
package com.lormevia.app.helper;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.TextView;

import com.lormevia.app.Home;
import com.lormevia.app.R;
import com.lormevia.app.ScreenActionListener;

import java.util.HashMap;

import org.eldatia.mintlib.ApiDataStore;

/**
 * The message for all users from the config (entry "global" of list "infos_msg": id, msg).
 * Closing it with "don't show again" ticked stores its id as pref rmid, and that message is not
 * shown again; without a message the screen closes at once.
 */
public class GlobalMsg extends BaseAppCompat {
    public String messageId;
    public CheckBox dontShowAgainBox;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HashMap<String, String> message = ApiDataStore.extractValues("infos_msg", "global", new String[]{"id", "msg"});
        messageId = message.get("id");
        String text = message.get("msg");
        // The check runs before setContentView, so a skipped message never inflates the layout,
        // and return stops the rest of onCreate after finish. A null id never matches rmid, so
        // such a message shows every time it has text.
        if (text == null || text.isEmpty() || (messageId != null && messageId.equals(Home.prefs.getString("rmid", null)))) {
            finish();
            return;
        }
        setContentView(R.layout.activity_global_msg);
        ((TextView) findViewById(R.id.gm_msg)).setText(text);
        dontShowAgainBox = findViewById(R.id.gm_dont_show);
        findViewById(R.id.gm_close).setOnClickListener(new ScreenActionListener(this, 6));
    }
}
