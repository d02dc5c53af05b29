package org.eldatia.mintlib;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.PreferenceManager;

import java.util.HashMap;

import org.json.JSONObject;

public final class PreferenceStore
{
    public static final String[] prefKeys;
    public static boolean blockOnVpn;
    public static boolean reportOnVpn;
    
    public static String getValue(final Context context, final String s) {
        try {
            final String string = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString(PreferenceStore.prefKeys[2], null);
            if (string == null) {
                return null;
            }
            final String string2 = context.getApplicationContext().getSharedPreferences(PreferenceStore.prefKeys[3], 0).getString(StringCrypto.scramble(string, s, true), null);
            if (string2 == null) {
                return null;
            }
            return StringCrypto.unscramble(string, string2, true);
        }
        catch (Exception ex) {
            return null;
        }
    }
    
    @SuppressLint({ "ApplySharedPref" })
    public static void removeValue(final Context context, final String s) {
        final String string = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString(PreferenceStore.prefKeys[0], null);
        if (string != null) {
            context.getApplicationContext().getSharedPreferences(PreferenceStore.prefKeys[3], 0).edit().remove(StringCrypto.scramble(string, s, true)).commit();
        }
    }
    
    public static void sendGet(final Context context, final String s, final String s2, final ResponseCallback responseCallback) {
        final int loopGuard = DeviceInfo.loopGuard;
        checks: {
            if (PreferenceStore.reportOnVpn && RootDetector.hasVpnInterface()) {
                if (s2 != null && !s2.isEmpty()) {
                    ApiConfig.execute(context, new SessionRequest(s2, context));
                }
                if (loopGuard == 0) {
                    break checks;
                }
            }
            if (PreferenceStore.blockOnVpn && RootDetector.hasVpnInterface()) {
                responseCallback.onError(0, PreferenceStore.prefKeys[4]);
                return;
            }
        }
        final ResponseDispatcher listener = new ResponseDispatcher(responseCallback);
        final CallbackErrorListener errorListener = new CallbackErrorListener(responseCallback, 1);
        final TokenStringRequest request = new TokenStringRequest(errorListener, listener, s, s2);
        com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext()).add(request);
    }
    
    public static void sendPost(final Context context, final String s, final HashMap<String, String> hashMap, final String s2, final boolean b, final ResponseCallback responseCallback) {
        final int loopGuard = DeviceInfo.loopGuard;
        checks: {
            if (PreferenceStore.reportOnVpn && RootDetector.hasVpnInterface()) {
                if (s2 != null && !s2.isEmpty()) {
                    ApiConfig.execute(context, new SessionRequest(s2, context));
                }
                if (loopGuard == 0) {
                    break checks;
                }
            }
            if (PreferenceStore.blockOnVpn && RootDetector.hasVpnInterface()) {
                responseCallback.onError(0, PreferenceStore.prefKeys[1]);
                return;
            }
        }
        JSONObject jsonObject;
        if (hashMap != null) {
            jsonObject = new JSONObject(hashMap);
        }
        else {
            jsonObject = null;
        }
        final TokenRequest tokenRequest = new TokenRequest(s, jsonObject, new PrefsJsonListener(b, context, responseCallback), new CallbackErrorListener(responseCallback, 1), s2);
        com.android.volley.toolbox.Volley.newRequestQueue(context.getApplicationContext()).add(tokenRequest);
    }
    
    @SuppressLint({ "ApplySharedPref" })
    public static void storeValue(final Context context, final String s, final String s2) {
        final String string = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).getString(PreferenceStore.prefKeys[0], null);
        if (string != null) {
            context.getApplicationContext().getSharedPreferences(PreferenceStore.prefKeys[3], 0).edit().putString(StringCrypto.scramble(string, s, true), StringCrypto.scramble(string, s2, true)).commit();
        }
        ApiDataStore.store(s, s2);
    }
    
    // XOR-decodes the packed key table
    static {
        final String[] decoded = new String[5];
        String packed = "";
        int limit = 25;
        int end = -1;
        char size = '\u0004';
        int count = 0;
        outer:
        while (true) {
            int start = end + 1;
            String chunk = packed.substring(start, start + size);
            int pass = -1;
            while (true) {
                final char[] chars = chunk.toCharArray();
                final int length = chars.length;
                int index = 0;
                int pending;
                if (length <= 1) {
                    pending = 1;
                } else {
                    pending = 0;
                }
                while (true) {
                    if (pending != 0) {
                        int position = index;
                        while (true) {
                            final char ch = chars[index];
                            final int slot = position % 7;
                            chars[index] = (char) ((slot != 0
                                    ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 114 : 70 : 36 : 53 : 34 : 20
                                    : 68) ^ ch);
                            position++;
                            if (length != 0) {
                                break;
                            }
                            index = length;
                        }
                        index = position;
                        pending = 0;
                        continue;
                    }
                    if (length <= index) {
                        final String value = android.support.v4.media.a_2.g(chars);
                        int next;
                        int offset;
                        if (pass != 0) {
                            next = count + 1;
                            decoded[count] = value;
                            end = start + size;
                            if (end < limit) {
                                size = packed.charAt(end);
                                count = next;
                                continue outer;
                            }
                            packed = "";
                            limit = 22;
                            offset = -1;
                            size = '\u0006';
                        } else {
                            next = count + 1;
                            decoded[count] = value;
                            offset = start + size;
                            if (offset >= limit) {
                                prefKeys = decoded;
                                reportOnVpn = false;
                                blockOnVpn = false;
                                break outer;
                            }
                            size = packed.charAt(offset);
                        }
                        count = next;
                        start = offset + 1;
                        chunk = packed.substring(start, start + size);
                        pass = 0;
                        break;
                    }
                    pending = 1;
                }
            }
        }
    }
}
