package com.google.android.datatransport.runtime.scheduling.persistence;

import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.offers.OffersRequest;
import com.lormevia.app.offers.VideoOffersCallback;

import org.eldatia.mintlib.ApiConfig;

/** Callbacks of several screens, chosen by the target's type. */
public final class s implements ActivityHelper.DeferredAction {
    public final Object target;

    public s(Object target) {
        this.target = target;
    }

    @Override
    public final void perform() {
        // Retry of the video list: loads it again with the same callback.
        VideoOffersCallback callback = (VideoOffersCallback) target;
        callback.videoActivity.progressDialog.show();
        ApiConfig.execute(callback.videoActivity, new OffersRequest(callback.videoActivity, 1, callback));
    }
}
