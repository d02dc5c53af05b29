package org.eldatia.mintlib;

import android.content.Context;

import com.android.volley.toolbox.Volley;

/**
 * Loads the offers this user has completed, once ApiConfig's check passes. On code 1 it queues an
 * AuthJsonRequest for baseUrl plus endpoint, and JsonStringResponseListener handles the reply.
 * Other codes pass straight to callback. endpoint is built once when the class loads.
 */
public final class CompletedOffersRequest implements ErrorListener {

    /**
     * The caller's token; AuthJsonRequest receives this whole object, not this field alone.
     */
    public final String token;

    public final Context context;

    public final ResultCallback callback;

    public static final String endpoint;

    // Decodes the endpoint path.
    static {
        char[] chars = "".toCharArray();
        int count = chars.length;
        int k = 0;
        if (count <= 1 || count > k) {
            do {
                int n = k;
                while (true) {
                    char ch = chars[k];
                    int m = n % 7;
                    // The XOR key is picked by position modulo seven from a fixed cycle, so every
                    // seventh character shares a key.
                    chars[k] = (char) (ch ^ (m != 0
                            ? m != 1 ? m != 2 ? m != 3 ? m != 4 ? m != 5 ? 62 : 20 : 114 : 110 : 124 : 22 : 99));
                    n++;
                    if (count != 0) {
                        break;
                    }
                    k = count;
                }
                k = n;
            } while (count > k);
        }
        endpoint = android.support.v4.media.a_2.g(chars);
    }

    @Override
    public final void onError(int i, String str) {
        // When loopGuard is 0, a passed check stops after queueing the request; otherwise callback
        // also receives code 1.
        int mode = DeviceInfo.loopGuard;
        if (i == 1) {
            AuthJsonRequest request = new AuthJsonRequest(this, ApiConfig.baseUrl + endpoint, new JsonStringResponseListener(this), new com.bumptech.glide.load.engine.cache.b_2());
            // The queue is made from the application context, not the caller's context.
            Volley.newRequestQueue(this.context.getApplicationContext()).add(request);
            if (mode == 0) {
                return;
            }
        }
        this.callback.onError(i, str);
    }

    /**
     * listener is a ConfigLoadCallback stored in a ResultCallback field, so that type must be a
     * ResultCallback.
     */
    public CompletedOffersRequest(Context context, String token, ConfigLoadCallback listener) {
        this.context = context;
        this.callback = listener;
        this.token = token;
    }
}
