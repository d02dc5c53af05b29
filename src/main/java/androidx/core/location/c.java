package androidx.core.location;

import android.app.Activity;
import android.widget.Toast;

/** Runnables of several screens, chosen by kind. */
public final class c implements Runnable {
    public final int kind;
    public final Object target;
    public final String message;

    public c(Object target, String message, int kind) {
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                // An offer SDK's message, shown on the UI thread.
                Toast.makeText((Activity) target, message, Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
