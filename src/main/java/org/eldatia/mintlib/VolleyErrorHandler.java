/*
 * Handles a failed image upload by printing the Volley error's stack trace, then reporting it to
 * the upload's callback.
 */
package org.eldatia.mintlib;

import app.listeners.LogMessageBuilder;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class VolleyErrorHandler implements Response.ErrorListener {

    public final ImageUpload holder;

    public VolleyErrorHandler(ImageUpload upload) {
        this.holder = upload;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        // Code 0 matches what other handlers pass for local exceptions.
        this.holder.callback.onError(0, LogMessageBuilder.start("").append(volleyError.getMessage()).toString());
    }
}
