/*
 * Waits for an earlier check to report through onError. Code 1 posts the params to baseUrl plus
 * PATH with no session token and the flag true, and SaveSessionListener handles the reply. Any
 * other code goes straight to the listener. PATH is built once at class load by XOR-ing each char
 * with a key picked by its position mod 7.
 */
package org.eldatia.mintlib;

import android.content.Context;

import java.util.HashMap;

public final class PhoneLoginRequest implements ErrorListener {
    public static final String PATH;
    public final Context context;
    public final HashMap params;
    public final ResultCallback listener;

    // Decodes the request path when the class is loaded.
    static {
        char[] chars = "".toCharArray();
        int length = chars.length;
        int pos = 0;
        if (length <= 1 || length > pos) {
            do {
                int keyIndex = pos;
                while (true) {
                    char ch = chars[pos];
                    int slot = keyIndex % 7;
                    // The keys for slots 0 to 6 are 71, 8, 34, 89, 63, 96 and 102. For example,
                    // position 13 is slot 6, so it is XOR-ed with 102.
                    chars[pos] = (char) (ch ^ (slot != 0
                            ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 102 : 96 : 63 : 89 : 34 : 8 : 71));
                    keyIndex++;
                    if (length != 0) {
                        break;
                    }
                    pos = length;
                }
                pos = keyIndex;
            } while (length > pos);
        }
        PATH = android.support.v4.media.a_2.g(chars);
    }

    public PhoneLoginRequest(Context context, HashMap params, ResultCallback listener)
    {
        this.context=context;
        this.params=params;
        this.listener=listener;
    }

    @Override
    public final void onError(int code, String message) {
        // The flag is read before the POST is queued. When it is 0, code 1 stops after sending;
        // otherwise the listener also gets onError(1, message).
        int flag=DeviceInfo.loopGuard;
        if (code==1)
        {
            PreferenceStore.sendPost(context,ApiConfig.baseUrl+
                            PATH,params,null,
                    true,new SaveSessionListener(this));
            if (flag==0)
                return;
        }
        listener.onError(code,message);
    }
}
