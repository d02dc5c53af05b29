package org.eldatia.mintlib;

import org.json.JSONObject;

public final class SaveSessionListener implements ResponseCallback {

    public final PhoneLoginRequest owner;

    public static final String[] strings;

    static {
        String[] decoded = new String[4];
        int count = unpack(decoded, 0, "", 15, '\u0007');
        unpack(decoded, count, "", 8, '\u0004');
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
                case 0: mask = 104; break;
                case 1: mask = 30; break;
                case 2: mask = 79; break;
                case 3: mask = 115; break;
                case 4: mask = 66; break;
                case 5: mask = 120; break;
                default: mask = 73; break;
            }
            chars[i] = (char) (chars[i] ^ mask);
        }
        return android.support.v4.media.a_2.g(chars);
    }

    public SaveSessionListener(PhoneLoginRequest owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(JSONObject result) {
        try {
            PreferenceStore.storeValue(owner.context, strings[2], result.getString(strings[1]));
            PreferenceStore.storeValue(owner.context, strings[3], result.getString(""));
            owner.listener.onSuccess(strings[0]);
        } catch (Exception e) {
            ResultCallback listener = owner.listener;
            com.google.android.exoplayer2.analytics.f_2.b(e, new StringBuilder(""), listener, 0);
        }
    }

    @Override
    public final void onError(int errorCode, String message) {
        owner.listener.onError(errorCode, message);
    }
}
