/*
 * Delivers the video list request result to videoActivity. On success the list is stored in
 * videoList and setupList is called.
 */
package com.lormevia.app.offers;

import android.widget.Toast;

import com.google.android.datatransport.runtime.scheduling.persistence.s;
import com.lormevia.app.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.eldatia.mintlib.ResultCallback;

public final class VideoOffersCallback extends ResultCallback {
    public final Yt videoActivity;

    public VideoOffersCallback(Yt videoActivity) {
        super();
        this.videoActivity = videoActivity;
    }

    /**
     * The progress dialog is dismissed first. Code -9 shows a retry dialog that reuses
     * errorDialog; any other error toasts "code: message" and finishes the activity.
     */
    @Override public final void onError(int result, String errorMessage) {
        videoActivity.progressDialog.dismiss();
        if (result == -9)
            videoActivity.errorDialog = ActivityHelper.showRetryDialog(videoActivity.errorDialog, videoActivity, new s(this));
        else {
            Toast.makeText(videoActivity, result + ": " + errorMessage, Toast.LENGTH_LONG).show();
            videoActivity.finish();
        }
    }

    @Override public final void onSuccessListHashMap(ArrayList<HashMap<String, String>> data) {
        videoActivity.videoList = data;
        videoActivity.setupList();
    }
}
