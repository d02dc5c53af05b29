package com.google.android.exoplayer2.audio;

import android.app.Activity;
import android.widget.Toast;

/** Runnables of several screens, chosen by kind. */
public final class g_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final String message;

    public g_2(Object target, String message, int kind) {
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 4: {
                // An offer SDK's message, shown on the UI thread.
                Toast.makeText((Activity) target, message, Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
