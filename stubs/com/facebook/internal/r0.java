package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

/**
 * Stand-in for the social-login SDK's web dialog (Facebook internals): a plain dialog, cancelled by
 * the app's toolbar listener.
 */
public class r0 extends Dialog {
    public r0(Context context) {
        super(context);
    }
}
