/*
 * Fetches one support chat's messages after ApiConfig's check. On code 1 it sends a GET to baseUrl
 * plus chatPath plus chatId with the session token, and JsonListParser hands the message list to
 * callback. chatPath is built once at class load by the static block.
 */
package org.eldatia.mintlib;

import android.content.Context;

public final class ChatRequest implements ErrorListener
{
    public static final String chatPath;
    public final String chatId;
    public final ResultCallback callback;
    public final Context context;
    
    public ChatRequest(final Context context, final String chatId, final ResultCallback callback) {
        this.context = context;
        this.chatId = chatId;
        this.callback = callback;
    }
    
    @Override
    public void onError(final int n, final String s) {
        // Read before dispatching. When it is 0, a passed check ends after sending the request;
        // otherwise callback also gets code 1 and the message.
        final int loopGuard = DeviceInfo.loopGuard;
        if (n == 1) {
            // chatId is appended straight after the path with no separator added.
            PreferenceStore.sendGet(this.context, ApiConfig.baseUrl + ChatRequest.chatPath + this.chatId, DeviceInfo.getSessionToken(this.context), new JsonListParser(this));
            if (loopGuard == 0) {
                return;
            }
        }
        this.callback.onError(n, s);
    }
    
    // XOR-decodes the stored path
    static {
        final char[] chars = "".toCharArray();
        final int length = chars.length;
        int index = 0;
        if (length <= 1 || length > index) {
            do {
                int position = index;
                while (true) {
                    final char ch = chars[index];
                    // The XOR key is chosen by position modulo seven from a fixed cycle of seven
                    // values, so positions 0, 7, 14 and so on share one key.
                    final int slot = position % 7;
                    chars[index] = (char) (ch ^ (slot != 0
                            ? slot != 1 ? slot != 2 ? slot != 3 ? slot != 4 ? slot != 5 ? 23 : 121 : 83 : 24 : 1 : 29 : 98));
                    position++;
                    if (length != 0) {
                        break;
                    }
                    index = length;
                }
                index = position;
            } while (length > index);
        }
        chatPath = android.support.v4.media.a_2.g(chars);
    }
}
