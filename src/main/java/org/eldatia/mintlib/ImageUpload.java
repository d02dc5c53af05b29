/*
 * Uploads a bitmap once ApiConfig's check passes; other codes go straight to callback. On 1 it
 * queues a BitmapMultipartRequest with the session token. SuccessCallback and VolleyErrorHandler
 * both receive this task, so both can reach callback.
 */
package org.eldatia.mintlib;

import android.content.Context;
import android.graphics.Bitmap;

import com.android.volley.toolbox.Volley;

/** Uploads an image (the profile picture) with the session; the stored image's url goes to onSuccess. */
public final class ImageUpload implements ErrorListener {
    // Hidden: the upload path.
    public static String PATH;
    public final Context context;
    public final String name;
    public final Bitmap bitmap;
    public final ResultCallback callback;

    public ImageUpload(Context context, String name, Bitmap bitmap, ResultCallback callback) {
        this.context = context;
        this.name = name;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final void onError(int code, String message) {
        if (code != 1) {
            callback.onError(code, message);
            return;
        }
        BitmapMultipartRequest request = new BitmapMultipartRequest(this, ApiConfig.baseUrl + PATH,
                DeviceInfo.getSessionToken(context), new SuccessCallback(this), new VolleyErrorHandler(this));
        Volley.newRequestQueue(context.getApplicationContext()).add(request);
    }
}
