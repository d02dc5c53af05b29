/*
 * Copies five fields of a successful profile response into a new map under different keys. It adds
 * a sixth entry holding the display name of the country whose code the response carries, then
 * sends the map to the holder's callback. Request errors, and any exception while building the
 * map, go back through that same callback.
 */
package org.eldatia.mintlib;

import java.util.HashMap;
import java.util.Locale;

import org.json.JSONObject;

import app.listeners.LogMessageBuilder;

public final class LocaleCountryHandler implements ResponseCallback {
    public final ProfileRequest holder;

    public LocaleCountryHandler(ProfileRequest h) {
        holder = h;
    }

    @Override
    public final void onSuccess(JSONObject response) {
        try {
            // The code is upper-cased with Locale.ROOT so the case mapping does not depend on the
            // device locale. A missing field throws into the catch.
            String cc = response.getString(localeStrings[10]).toUpperCase(Locale.ROOT);
            // A Locale with an empty language and only a country is enough for getDisplayCountry.
            // It names the country in the device's default locale and returns the code itself when
            // it knows no name.
            Locale locale = new Locale("", cc);
            HashMap<String,String> out = new HashMap<>();
            // Each getString throws if its field is absent, so the callback receives the map only
            // when all five fields are present.
            out.put(localeStrings[9],  response.getString(localeStrings[1]));
            out.put(localeStrings[0],  response.getString(localeStrings[3]));
            out.put(localeStrings[6],  response.getString(localeStrings[4]));
            out.put(localeStrings[11], response.getString(localeStrings[7]));
            out.put(localeStrings[2],  response.getString(localeStrings[5]));
            out.put(localeStrings[8],  locale.getDisplayCountry());

            holder.callback.onSuccessHashMap(out);
        } catch (Exception e) {
            ResultCallback callback = holder.callback;
            com.google.android.exoplayer2.analytics.f_2.b(e, LogMessageBuilder.create(""), callback, 0);
        }
    }

    @Override
    public final void onError(int code, String message) {
        holder.callback.onError(code, message);
    }


    /**
     * Decoded at class load in two blocks. The first spans 51 chars and starts with a 6-char
     * chunk; the second spans 7 and starts with a 2-char chunk. Twelve chunks must result in
     * total.
     */
    public static final String[] localeStrings;
    static {
        // Two encoded blocks of chunks; every chunk but the first of a block is prefixed by its length.
        String[] dec = new String[12];
        String enc = "";
        int end = 51;
        int len = 6;
        int idx = -1;
        int count = 0;
        boolean second = false;
        while (true) {
            int begin = idx + 1;
            char[] chars = enc.substring(begin, begin + len).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                char c = chars[k];
                switch (k % 7) {
                    case 0: c ^= 127; break;
                    case 1: c ^= 1;   break;
                    case 2: c ^= 60;  break;
                    case 3: c ^= 47;  break;
                    case 4: c ^= 9;   break;
                    case 5: c ^= 70;  break;
                    case 6: c ^= 115; break;
                }
                chars[k] = c;
            }
            dec[count++] = android.support.v4.media.a_2.g(chars);
            idx = begin + len;
            if (idx < end) {
                len = enc.charAt(idx);
                continue;
            }
            if (second) {
                break;
            }
            second = true;
            enc = "";
            end = 7;
            len = 2;
            idx = -1;
        }
        localeStrings = dec;
    }
}
