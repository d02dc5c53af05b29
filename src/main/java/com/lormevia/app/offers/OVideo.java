/*
 * Shows the rows stored under "offer_video" in Offers.offersByType as a two-column grid of cards,
 * using the same layouts as the premium tab. Every card, whichever is tapped, opens the Yt screen,
 * which loads and plays its own video list, so these cards only lead there. The adapter reads the
 * shared static map on every count and bind, so that entry must exist before the view is created.
 */
package com.lormevia.app.offers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevia.app.R;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

/** The video offers ("offer_video"); a tap opens the video list (Yt). */
public class OVideo extends Fragment {

    public Context context;
    public RecyclerView recyclerView;

    public OVideo() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept for the adapter, which inflates each card with it and starts Yt from it.
        context = getContext();
        View view = inflater.inflate(R.layout.fragment_giga_offers, container, false);
        recyclerView = view.findViewById(R.id.offers_api_list);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(new VideoOfferAdapter());
    }

    public final class VideoOfferAdapter extends RecyclerView.Adapter<VideoOfferAdapter.VideoOfferViewHolder> {
        @Override
        public final int getItemCount() {
            // No copy is kept: the count is the current size of the list in the static map.
            return Offers.offersByType.get("offer_video").size();
        }

        @Override
        public final void onBindViewHolder(@NonNull VideoOfferViewHolder holder, int position) {
            HashMap<String, String> offer = Offers.offersByType.get("offer_video").get(position);
            holder.titleView.setText(offer.get("title"));
            holder.descView.setText(offer.get("desc"));
            // Picasso shows the placeholder until the image loads; with a null callback, a failed
            // load leaves the placeholder and reports nothing.
            Picasso.get().load(offer.get("image")).placeholder(R.drawable.placeholder).into(holder.imageView, null);
        }

        @NonNull
        @Override
        public final VideoOfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VideoOfferViewHolder(LayoutInflater.from(context).inflate(R.layout.offer_custom_fragment, parent, false));
        }

        public final class VideoOfferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final TextView titleView;
            public final TextView descView;
            public final ImageView imageView;

            public VideoOfferViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.custom_app_name);
                descView = view.findViewById(R.id.custom_app_desc);
                imageView = view.findViewById(R.id.custom_app_img);
                view.setOnClickListener(this);
            }

            @Override
            public final void onClick(View v) {
                // The tapped row's position and data are not used; Yt fetches its videos with its
                // own kind-1 request.
                startActivity(new Intent(context, Yt.class));
            }
        }
    }
}
