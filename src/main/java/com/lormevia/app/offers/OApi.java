/*
 * Fragment that shows the "offer_api" group from Offers.offersByType in a two-column grid.
 * onCreateView inflates the layout and looks up the list, and onViewCreated attaches
 * ApiOfferAdapter. The adapter reads the shared static map on every count, bind and click instead
 * of keeping its own copy. Tapping a card opens APIOffers with that offer's id and title.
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

import com.squareup.picasso.Picasso;
import com.lormevia.app.R;

import java.util.HashMap;

/**
 *
 *  API offers list
 *
 * */

public class OApi extends Fragment {

    public Context context;
    public RecyclerView recyclerView;

    public OApi() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = getContext();
        final View view = inflater.inflate(R.layout.fragment_giga_offers, container, false);
        // The list view is looked up only while the fragment has both a context and a host
        // activity.
        if (context != null && getActivity() != null) {
            recyclerView = view.findViewById(R.id.offers_api_list);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Two columns per row, using the context stored in onCreateView.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        ApiOfferAdapter adapter = new ApiOfferAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    /**
     *
     *  Adapter populating API offers
     *
     * */
    public final class ApiOfferAdapter extends RecyclerView.Adapter<ApiOfferAdapter.ApiOfferViewHolder> {
        public final LayoutInflater inflater;

        public ApiOfferAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public final int getItemCount() {
            // The size is read from the shared map each time, so rows added to that list appear
            // once the adapter is notified.
            return Offers.offersByType.get("offer_api").size();
        }

        @Override
        public final void onBindViewHolder(@NonNull ApiOfferViewHolder holder, int position) {
            HashMap<String, String> offer = Offers.offersByType.get("offer_api").get(position);
            // Only offers that have a "name" get text and an image; any other row keeps whatever
            // its recycled view showed before, or the layout defaults.
            if (offer.get("name") != null) {
                holder.titleView.setText(offer.get("title"));
                holder.descView.setText(offer.get("desc"));
                Picasso.get().load(offer.get("image"))
                        .placeholder(R.drawable.placeholder)
                        .into(holder.imageView, null);
            }
        }

        @NonNull
        @Override
        public final ApiOfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = inflater.inflate(R.layout.offer_custom_fragment, parent, false);
            return new ApiOfferViewHolder(v);
        }

        public final class ApiOfferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final TextView titleView;
            public final TextView descView;
            public final ImageView imageView;

            public ApiOfferViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.custom_app_name);
                descView = view.findViewById(R.id.custom_app_desc);
                imageView = view.findViewById(R.id.custom_app_img);
                view.setOnClickListener(this);
            }

            @Override
            public final void onClick(View v) {
                int position = this.getAbsoluteAdapterPosition();
                // APIOffers closes at once when "id" is missing, so this extra decides whether the
                // new screen shows anything.
                Intent i = new Intent(context, APIOffers.class);
                i.putExtra("id", Offers.offersByType.get("offer_api").get(position).get("id"));
                i.putExtra("title", Offers.offersByType.get("offer_api").get(position).get("title"));
                // startActivity is the enclosing fragment's method, reached from this inner holder
                // through the OApi instance.
                startActivity(i);
            }
        }
    }
}
