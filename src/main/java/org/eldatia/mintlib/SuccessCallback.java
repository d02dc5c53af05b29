/*
 * Passes the upload response body to holder.callback.onSuccess as a String decoded with the
 * platform's default charset; no status or header is checked here.
 */
package org.eldatia.mintlib;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

/** The upload reply: its text is the url of the stored image. */
public final class SuccessCallback implements Response.Listener<NetworkResponse> {
    public final ImageUpload holder;

    public SuccessCallback(ImageUpload holder) {
        this.holder = holder;
    }

    @Override
    public final void onResponse(NetworkResponse response) {
        holder.callback.onSuccess(new String(response.data));
    }
}
