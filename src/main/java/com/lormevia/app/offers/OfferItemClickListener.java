/*
 * Handles taps on the video list. A tap is refused with a toast while isPlaying is set or while
 * player is null. Otherwise the tapped row becomes the selection and its video is loaded.
 */
package com.lormevia.app.offers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.lormevia.app.R;

public final class OfferItemClickListener implements AdapterView.OnItemClickListener {
    public final Yt videoActivity;

    public OfferItemClickListener(Yt videoActivity) {
        this.videoActivity = videoActivity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        if (videoActivity.isPlaying)
            Toast.makeText(videoActivity, videoActivity.getString(R.string.watch_video_toast_wait), Toast.LENGTH_LONG).show();
        else if (videoActivity.player == null)
            Toast.makeText(videoActivity, videoActivity.getString(R.string.watch_video_toast_tap), Toast.LENGTH_LONG).show();
        else {
            // Setting the flag first makes later taps show the wait toast. The row's "vid" value
            // is loaded with a start argument of 0, and the adapter then redraws the list.
            videoActivity.isPlaying = true;
            videoActivity.selectedPosition = position;
            videoActivity.selectedId = videoActivity.videoList.get(position).get("id");
            videoActivity.player.loadVideo(videoActivity.videoList.get(videoActivity.selectedPosition).get("vid"), 0.0F);
            videoActivity.adapter.notifyDataSetChanged();
        }
    }
}
