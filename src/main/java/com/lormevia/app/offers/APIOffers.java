/*
 * Shows the offers of one offer wall as a vertical list. onCreate reads the offer id and an
 * optional title from the launching intent, and closes the screen when no id was passed. It then
 * fills the static ApiConfig settings and hands a ConfigLoadCallback, built with an
 * OffersLoadListener bound to this activity, to a CompletedOffersRequest. OfferAdapter renders a
 * list of string maps, one per offer, reading the keys title, desc, amount, image and url, and
 * tapping a row opens that row's url. offersList and loadingBar are public and are set before any
 * request starts.
 */
package com.lormevia.app.offers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.lormevia.app.R;
import com.lormevia.app.helper.BaseAppCompat;
import com.lormevia.app.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.HashMap;

import app.listeners.MenuClickListener;
import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ApiDataStore;
import org.eldatia.mintlib.ConfigLoadCallback;
import org.eldatia.mintlib.DeviceInfo;
import org.eldatia.mintlib.CompletedOffersRequest;

public class APIOffers extends BaseAppCompat {

    public RecyclerView offersList;
    public ProgressBar loadingBar;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offers_giga);

        // extract values from Bundle
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle and a bundle without "id" both end up as null here, so the
        // screen never runs without an offer id.
        String offerId = extras == null ? null : extras.getString("id");
        if (offerId == null) {
            // close activity if data wasn't passed
            finish();
            return;
        }
        // The title is optional; when it is absent the subject view keeps the text from the
        // layout.
        String subject = extras.getString("title");
        if (subject != null) {
            ((TextView) findViewById(R.id.offerwall_subject)).setText(subject);
        }

        // recyclerView to display offers
        offersList = findViewById(R.id.recyclerView);
        offersList.setLayoutManager(new LinearLayoutManager(this)); // we want it in a list

        loadingBar = findViewById(R.id.loading_offers);

        // receives the loaded offers
        OffersLoadListener offers = new OffersLoadListener(this);

        // initialize library
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        // These static settings are all assigned before the callback and request are created
        // below, and each is read from the keys array by a fixed index.
        String[] keys = ApiConfig.keys;
        ApiConfig.firstSetting = ApiDataStore.lookup(keys[4]);
        ApiConfig.userId = DeviceInfo.getUserId(this);
        ApiConfig.secondSetting = ApiDataStore.lookup(keys[5]);
        ApiConfig.savedPreference = preferences.getString(keys[0], "");
        String number = ApiDataStore.lookup(keys[3]);
        // A missing lookup becomes "0" so parseInt always gets text; a stored value that is not a
        // decimal integer still makes parseInt throw NumberFormatException.
        ApiConfig.amountMultiplier = Integer.parseInt(number == null ? "0" : number);
        ConfigLoadCallback callback = new ConfigLoadCallback(this, offerId, offers);

        int state = DeviceInfo.loopGuard;
        String session = DeviceInfo.getSessionToken(this);
        // Without a session token the callback is given an error with code -1 before any request
        // is considered.
        if (session == null) {
            callback.onError(-1, keys[1]);
        }
        // the request also runs without a session when the state flag is set
        if (session != null || state != 0) {
            // With no session and loopGuard 0, only the error path runs. With no session and a
            // non-zero loopGuard, both the error and the request run, and the request gets a null
            // session.
            ApiConfig.execute(this, new CompletedOffersRequest(this, session, callback));
        }

        // close button
        findViewById(R.id.close_btn).setOnClickListener(new MenuClickListener(this, 4));
    }

    /**
     * The list passed in is kept by reference rather than copied, so changes to it show once the
     * adapter is notified.
     */
    public static final class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.OfferViewHolder> {
        public final int itemLayoutRes;
        public final LayoutInflater inflater;
        public final Context context;

        public final ArrayList<HashMap<String, String>> items;

        public OfferAdapter(APIOffers ctx, ArrayList<HashMap<String, String>> items) {
            this.inflater = LayoutInflater.from(ctx);
            this.items = items;
            this.itemLayoutRes = R.layout.offer_fragment;
            this.context = ctx;
        }

        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        @Override
        public final void onBindViewHolder(@NonNull OfferViewHolder holder, int position) {
            holder.titleView.setText(items.get(position).get("title"));
            holder.descView.setText(items.get(position).get("desc"));
            holder.amountView.setText(items.get(position).get("amount"));

            // use Picasso to load image
            Picasso.get()
                    .load(items.get(position).get("image"))
                    .placeholder(R.drawable.placeholder)
                    .error(R.color.cross)
                    .into(holder.imageView, null);
        }

        @NonNull
        @Override
        public final OfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is still
            // passed so the row's layout params resolve against it.
            View view = inflater.inflate(itemLayoutRes, parent, false);
            return new OfferViewHolder(view);
        }

        // associate a viewHolder to our views
        public final class OfferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final TextView titleView;
            public final TextView descView;
            public final TextView amountView;
            public final ImageView imageView;

            public OfferViewHolder(View view) {
                super(view);

                titleView = view.findViewById(R.id.app_name);
                descView = view.findViewById(R.id.app_desc);
                amountView = view.findViewById(R.id.app_amount);
                imageView = view.findViewById(R.id.app_img);

                // The holder listens to its own row, so every tap goes to onClick below.
                view.setOnClickListener(this);
            }

            @Override
            public final void onClick(View v) {
                // getAbsoluteAdapterPosition gives the row's current index in items, so the url
                // read belongs to the row that was tapped even after views are recycled.
                ActivityHelper.openUrl(context, items.get(this.getAbsoluteAdapterPosition()).get("url"));
            }
        }
    }
}
