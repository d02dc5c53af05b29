/*
 * Shows the rows stored under "offer_premium" in Offers.offersByType as a two-column grid of
 * cards, each with a title, a description and an image. A card tap opens the row's "url" and sets
 * offerOpened. When the fragment next resumes, it clears the flag and sends the kind-0
 * OffersRequest again to PremiumOffersCallback. The fragment keeps no list of its own: the adapter
 * reads the shared static map on every count, bind and click, so that map's entry must exist
 * before the view is created.
 */
package com.lormevia.app.offers;

import android.app.Dialog;
import android.content.Context;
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
import com.lormevia.app.helper.ActivityHelper;
import com.squareup.picasso.Picasso;

import java.util.HashMap;

import org.eldatia.mintlib.ApiConfig;

/**
 * The premium offers ("offer_premium"). A tap opens the offer's url; on return the list is loaded
 * again (PremiumOffersCallback).
 */
public class OPremium extends Fragment {

    public Context context;
    public Dialog loadingDialog;
    public RecyclerView offersView;
    /**
     * True from a card tap until the next onResume, which clears it before sending the request, so
     * one tap leads to at most one reload.
     */
    public boolean offerOpened;

    public OPremium() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getContext();
        // The host activity must be Offers, or this cast throws; the fragment keeps a reference to
        // the activity's loading dialog instead of making one.
        loadingDialog = ((Offers) requireActivity()).loadingDialog;
        View view = inflater.inflate(R.layout.fragment_giga_offers, container, false);
        offersView = view.findViewById(R.id.offers_api_list);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        offersView.setLayoutManager(new GridLayoutManager(context, 2));
        offersView.setAdapter(new PremiumOffersAdapter());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes that follow no tap, such as the first display, send no request.
        if (offerOpened) {
            offerOpened = false;
            ApiConfig.execute(context, new OffersRequest(context, 0, new PremiumOffersCallback(this)));
        }
    }

    public final class PremiumOffersAdapter extends RecyclerView.Adapter<PremiumOffersAdapter.PremiumOfferViewHolder> {
        @Override
        public final int getItemCount() {
            // No copy is kept: the count is the size of whatever list the static map holds when it
            // is asked.
            return Offers.offersByType.get("offer_premium").size();
        }

        @Override
        public final void onBindViewHolder(@NonNull PremiumOfferViewHolder holder, int position) {
            HashMap<String, String> offer = Offers.offersByType.get("offer_premium").get(position);
            holder.titleView.setText(offer.get("title"));
            holder.descView.setText(offer.get("desc"));
            // Picasso shows the placeholder until the image arrives; with a null callback, load
            // failures are not reported here.
            Picasso.get().load(offer.get("image")).placeholder(R.drawable.placeholder).into(holder.imageView, null);
        }

        @NonNull
        @Override
        public final PremiumOfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new PremiumOfferViewHolder(LayoutInflater.from(context).inflate(R.layout.offer_custom_fragment, parent, false));
        }

        public final class PremiumOfferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final TextView titleView;
            public final TextView descView;
            public final ImageView imageView;

            public PremiumOfferViewHolder(View view) {
                super(view);
                titleView = view.findViewById(R.id.custom_app_name);
                descView = view.findViewById(R.id.custom_app_desc);
                imageView = view.findViewById(R.id.custom_app_img);
                view.setOnClickListener(this);
            }

            @Override
            public final void onClick(View v) {
                // The row is looked up by the holder's adapter position at tap time, not captured
                // at bind time, so it follows rows that have moved.
                String url = Offers.offersByType.get("offer_premium").get(getAbsoluteAdapterPosition()).get("url");
                // A row without "url" does nothing and leaves offerOpened unset, so no reload
                // follows.
                if (url == null) return;
                offerOpened = true;
                ActivityHelper.openUrl(context, url);
            }
        }
    }
}
