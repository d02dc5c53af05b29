/*
 * Runs a FaceTecSDK session from the start button and shows the message it returns. startCheck
 * disables the button and shows a wait text until the session's callback runs. The callback
 * re-enables the button, shows the message, and closes the screen only when the result is
 * verified.
 */
package com.lormevia.app.ftec;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facetec.sdk.FaceTecSDK;
import com.lormevia.app.PageActionListener;
import com.lormevia.app.R;
import com.lormevia.app.helper.BaseAppCompat;

/**
 * Identity check that Gift asks for until the server's "ft/status" says it has passed: runs the
 * face-scan session and shows its outcome.
 */
public class faceTec extends BaseAppCompat {
    public TextView statusView;
    public View startButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ftec);
        statusView = findViewById(R.id.ft_status);
        startButton = findViewById(R.id.ft_start);
        startButton.setOnClickListener(view -> startCheck());
        findViewById(R.id.ft_close).setOnClickListener(new PageActionListener(this, 4));
    }

    public final void startCheck() {
        // Disabled during the session so a second tap cannot start another one.
        startButton.setEnabled(false);
        statusView.setText(R.string.please_wait);
        FaceTecSDK.startSession(this, (verified, message) -> {
            startButton.setEnabled(true);
            statusView.setText(message);
            if (verified) {
                finish();
            }
        });
    }

    /**
     * Closes the given screen and ignores the view.
     */
    public static void finishOnClick(faceTec activity, View view) {
        activity.finish();
    }
}
