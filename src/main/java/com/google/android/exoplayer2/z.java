package com.google.android.exoplayer2;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.lormevia.app.account.Login;

/** Result and retry actions of several screens, chosen by kind. */
public final class z implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final Object target;

    public z(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        switch (kind) {
            case 4: {
                // Register and LoginPhone answer 8 once signed in; they open the next screen
                // themselves, so Login closes.
                if (result.getResultCode() == 8) {
                    ((Login) target).finish();
                }
                return;
            }
        }
    }
}
