/*
 * Gives the current device time as text once a profile request succeeds. It formats the time with
 * the class's pattern in the default locale and passes the string to the holder's callback.
 * Request errors go straight to that same callback.
 */
package org.eldatia.mintlib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.listeners.LogMessageBuilder;

public final class DateTimeHandler implements ResponseCallback {
    public final ProfileRequest holder;

    public DateTimeHandler(ProfileRequest h) {
        holder = h;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // A new SimpleDateFormat is built on each call, so no formatter state is shared
            // between calls or threads. The response argument is never read; only the current
            // clock matters.
            SimpleDateFormat sdf1 = new SimpleDateFormat(dateFormat, Locale.getDefault());
            String clientDate = sdf1.format(new Date(System.currentTimeMillis()));
            holder.callback.onSuccess(clientDate);
        } catch (Exception e) {
            // Any failure while formatting, such as an invalid pattern, is handed with the
            // exception, a fresh log builder and the callback to f_2.b, so the caller still hears
            // back.
            ResultCallback callback = holder.callback;
            com.google.android.exoplayer2.analytics.f_2.b(e, LogMessageBuilder.create(""), callback, 0);
        }
    }

    @Override
    public final void onError(int code, String message) {
        holder.callback.onError(code, message);
    }

    /**
     * Set once at class load. Each char is XORed with one of seven keys chosen by its index mod 7
     * (indexes 0 and 7 both use 0x2d). The result then goes through a_2.g.
     */
    public static final String dateFormat;
    static {
        char[] chars = "".toCharArray();
        for (int j = 0; j < chars.length; j++) {
            char c = chars[j];
            switch (j % 7) {
                case 0:
                    c = (char) (c ^ 0x2d);
                    break;
                case 1:
                    c = (char) (c ^ 0x7e);
                    break;
                case 2:
                    c = (char) (c ^ 0x07);
                    break;
                case 3:
                    c = (char) (c ^ 0x56);
                    break;
                case 4:
                    c = (char) (c ^ 0x19);
                    break;
                case 5:
                    c = (char) (c ^ 0x59);
                    break;
                case 6:
                    c = (char) (c ^ 0x2a);
                    break;
            }
            chars[j] = c;
        }
        dateFormat = android.support.v4.media.a_2.g(chars);
    }

}
