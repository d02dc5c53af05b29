package org.eldatia.mintlib;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.HashMap;

public final class OfferRequestHandler implements ErrorListener
{
    public static final String[] keys;
    
    public final ResultCallback callback;
    public final Context context;
    public final String offerId;
    
    @Override
    public void onError(final int n, final String s) {
        final int loopGuard = DeviceInfo.loopGuard;
        if (n == 1) {
            final String lookup = ApiDataStore.lookup(OfferRequestHandler.keys[0]);
            final String string = PreferenceManager.getDefaultSharedPreferences(this.context.getApplicationContext()).getString(OfferRequestHandler.keys[1], null);
            final HashMap hashMap = new HashMap();
            final String s2 = "";
            final StringBuilder sb = new StringBuilder();
            sb.append(this.offerId);
            sb.append("");
            sb.append(lookup);
            sb.append("");
            sb.append(ApiDataStore.getServerTime() / 1000L);
            sb.append("");
            sb.append(DeviceInfo.getUserId(this.context));
            hashMap.put(s2, StringCrypto.scramble(string, sb.toString(), false));
            PreferenceStore.sendPost(this.context, ApiConfig.baseUrl + OfferRequestHandler.keys[2], hashMap, DeviceInfo.getSessionToken(this.context), false, new JsonResponseListener(this));
            if (loopGuard == 0) {
                return;
            }
        }
        this.callback.onError(n, s);
    }
    
    public OfferRequestHandler(final Context context, final String offerId, final ResultCallback callback) {
        this.context = context;
        this.offerId = offerId;
        this.callback = callback;
    }
    
    // XOR-decodes the packed key table
    static {
        final String[] decoded = new String[3];
        int end = -1;
        char size = '\u0002';
        int count = 0;
        outer:
        while (true) {
            final int start = end + 1;
            final char[] chars = androidx.emoji2.text.flatbuffer.a_2.b(start, size,
                    "", start);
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
                        chars[index] = (char) (ch ^ (slot != 0
                                ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 1 : 120 : 54 : 18 : 51 : 71 : 118));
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
                    final int next = count + 1;
                    decoded[count] = value;
                    end = start + size;
                    if (end < 29) {
                        size = "".charAt(end);
                        count = next;
                        break;
                    }
                    keys = decoded;
                    break outer;
                }
                pending = 1;
            }
        }
    }
}
