package org.eldatia.mintlib;

import android.content.Context;

import java.util.HashMap;

public final class RedeemRequest implements ErrorListener {

    public static final String[] strings;

    public final Context context;
    public final String accountId;
    public final String accountSecret;
    public final ResultCallback callback;

    static {
        String[] decoded = new String[5];
        int count = unpack(decoded, 0, "", 10, '\u0003');
        unpack(decoded, count, "", 17, '\u000e');
        strings = decoded;
    }

    // The first segment has the given length; each later segment is prefixed by a char holding its length.
    private static int unpack(String[] target, int index, String packed, int end, int length) {
        int start = 0;
        while (true) {
            target[index++] = decode(packed.substring(start, start + length));
            int next = start + length;
            if (next >= end) {
                return index;
            }
            length = packed.charAt(next);
            start = next + 1;
        }
    }

    // Each char is XOR-ed with a mask that repeats every 7 positions.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0: mask = 52; break;
                case 1: mask = 6; break;
                case 2: mask = 23; break;
                case 3: mask = 119; break;
                case 4: mask = 14; break;
                case 5: mask = 78; break;
                default: mask = 67; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return android.support.v4.media.a_2.g(chars);
    }

    public RedeemRequest(Context context, String accountId, String accountSecret, ResultCallback callback) {
        this.accountId = accountId;
        this.accountSecret = accountSecret;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void onError(int errorCode, String message) {
        int mode = DeviceInfo.loopGuard;
        if (errorCode == 1) {
            HashMap params = new HashMap<>();
            params.put(strings[0], this.accountId);
            params.put(strings[1], this.accountSecret);
            params.put(strings[2], ApiDataStore.lookup(strings[4]));
            PreferenceStore.sendPost(
                    this.context,
                    ApiConfig.baseUrl + strings[3],
                    params,
                    DeviceInfo.getSessionToken(this.context),
                    false,
                    new SimpleResultHandler(this)
            );
            if (mode == 0) {
                return;
            }
        }
        this.callback.onError(errorCode, message);
    }
}
