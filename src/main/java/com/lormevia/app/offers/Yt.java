/*
 * Lists video offers and plays them in an embedded YouTube player. onCreate starts the player,
 * shows a progress dialog and sends the kind-1 OffersRequest; the list appears once videoList is
 * set and setupList is called. A row tap goes to OfferItemClickListener. When the player reports
 * ENDED while isPlaying is set, a reward claim goes out for selectedId. Its answer always clears
 * isPlaying, and on success it also removes the row at selectedPosition.
 */
package com.lormevia.app.offers;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.lormevia.app.R;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseAppCompat;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.OfferRequestHandler;
import org.eldatia.mintlib.ResultCallback;

/**
 * Video offers: a list of videos (VideoOffersCallback) and a YouTube player. A tap plays the row's
 * "vid" (OfferItemClickListener); a video watched to its end claims the row's reward.
 */
public class Yt extends BaseAppCompat {

    public ProgressDialog progressDialog;
    public Dialog errorDialog;
    public ArrayList<HashMap<String, String>> videoList;
    public ListView listView;
    public BaseAdapter adapter;
    /** Null until the player is ready. */
    public YouTubePlayer player;
    public boolean isPlaying;
    /**
     * -1 means no row is selected; it matches no position, so getView highlights nothing.
     */
    public int selectedPosition = -1;
    public String selectedId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yt);
        YouTubePlayerView playerView = findViewById(R.id.yt_player);
        // As a lifecycle observer, the view follows this activity's lifecycle, so the player is
        // released when the screen is destroyed.
        getLifecycle().addObserver(playerView);
        // Passing false leaves the library's handling of network changes off.
        playerView.initialize(new PlayerListener(), false);
        listView = findViewById(R.id.yt_list);
        listView.setOnItemClickListener(new OfferItemClickListener(this));
        progressDialog = ActivityHelper.createProgressDialog(this);
        progressDialog.show();
        ApiConfig.execute(this, new OffersRequest(this, 1, new VideoOffersCallback(this)));
    }

    /** Shows videoList. */
    public void setupList() {
        // Must come after videoList is set, since the adapter reads it for every count and row.
        progressDialog.dismiss();
        adapter = new VideoAdapter();
        listView.setAdapter(adapter);
    }

    /** The video rows ("title", "amount"); the playing one is marked. */
    public final class VideoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return videoList.size();
        }

        @Override
        public Object getItem(int position) {
            return videoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Views are reused, so the background is set on every call; otherwise a reused view
            // would keep an old highlight.
            if (view == null) view = LayoutInflater.from(Yt.this).inflate(R.layout.yt_item, parent, false);
            ((TextView) view.findViewById(R.id.yt_item_title)).setText(videoList.get(position).get("title"));
            ((TextView) view.findViewById(R.id.yt_item_amount)).setText(videoList.get(position).get("amount"));
            view.setBackgroundColor(position == selectedPosition ? Color.parseColor("#FFE0B2") : Color.TRANSPARENT);
            return view;
        }
    }

    /** The player's events: ready gives the player; the end of the selected video claims its reward. */
    public final class PlayerListener extends AbstractYouTubePlayerListener {
        @Override
        public void onReady(@NonNull YouTubePlayer youTubePlayer) {
            player = youTubePlayer;
        }

        @Override
        public void onStateChange(@NonNull YouTubePlayer youTubePlayer, @NonNull PlayerConstants.PlayerState state) {
            // The claim goes out only while isPlaying is set, so an end event with isPlaying
            // cleared, as after the claim's answer, sends nothing.
            if (state == PlayerConstants.PlayerState.ENDED && isPlaying) {
                progressDialog.show();
                ApiConfig.execute(Yt.this, new OfferRequestHandler(Yt.this, selectedId, new OfferCallback()));
            }
        }

        /** The reward claim's answer: the watched video leaves the list. */
        public final class OfferCallback extends ResultCallback {
            @Override
            public void onSuccess(String message) {
                progressDialog.dismiss();
                isPlaying = false;
                // Removes by index, so selectedPosition must still point at the played row when
                // the answer arrives. Example: with rows 0 to 4 and row 2 played, the old row 3
                // becomes row 2 and no row is highlighted.
                videoList.remove(selectedPosition);
                selectedPosition = -1;
                adapter.notifyDataSetChanged();
                Toast.makeText(Yt.this, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(int code, String message) {
                progressDialog.dismiss();
                // On error the row stays in the list and selectedPosition is kept.
                isPlaying = false;
                Toast.makeText(Yt.this, message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
