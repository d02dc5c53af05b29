/*
 * Fragment that shows the "offer_sdk" group from Offers.offersByType in a two-column grid, reading
 * the shared static map on every count, bind and click. Each card's "type" decides what a tap
 * does. "sdk" launches an activity class found by name under the app's sdkoffers package, passing
 * the user id and the whole offer. "web" opens Surf in full screen with the url and an optional
 * credential part. "api" opens APIOffers with the offer's id and title, and any other type does
 * nothing.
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.lormevia.app.R;
import com.lormevia.app.helper.Surf;

import java.util.HashMap;

import org.eldatia.mintlib.DeviceInfo;

/**
 *
 *  SDK offers list
 *
 * */

public class OSdk extends Fragment {

    public Context context;
    public RecyclerView recyclerView;

    public OSdk() {}

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        context = getContext();
        final View view = inflater.inflate(R.layout.fragment_giga_offers, container, false);
        if (context != null && getActivity() != null) {
            // The list is only looked up while a context and a host activity exist, the same rule
            // the API list uses.
            recyclerView = view.findViewById(R.id.offers_api_list);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        SdkOfferAdapter adapter = new SdkOfferAdapter(context);
        recyclerView.setAdapter(adapter);
    }

    /**
     *
     *  Adapter populating SDK offers
     *
     * */
    public final class SdkOfferAdapter extends RecyclerView.Adapter<SdkOfferAdapter.SdkOfferViewHolder> {
        public final LayoutInflater inflater;
        public final String packageName;
        public final String userId;

        public SdkOfferAdapter(Context context) {
            inflater = LayoutInflater.from(context);
            // The package name and user id are read once per adapter and reused on every sdk tap.
            packageName = context.getPackageName();
            userId = DeviceInfo.getUserId(context);
        }

        @Override
        public final int getItemCount() {
            return Offers.offersByType.get("offer_sdk").size();
        }

        @Override
        public final void onBindViewHolder(@NonNull SdkOfferViewHolder holder, int position) {
            HashMap<String, String> offer = Offers.offersByType.get("offer_sdk").get(position);
            // Every row is bound, named or not (web and api entries may have no "name").
            holder.titleView.setText(offer.get("title"));
            holder.descView.setText(offer.get("desc"));
            // No placeholder or error image is set here, unlike the API list.
            Picasso.get().load(offer.get("image")).into(holder.imageView, null);
        }

        @NonNull
        @Override
        public final SdkOfferViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = inflater.inflate(R.layout.offer_custom_fragment, parent, false);
            return new SdkOfferViewHolder(v);
        }

        public final class SdkOfferViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final TextView titleView;
            public final TextView descView;
            public final ImageView imageView;

            public SdkOfferViewHolder(View view) {
                super(view);

                titleView = view.findViewById(R.id.custom_app_name);
                descView = view.findViewById(R.id.custom_app_desc);
                imageView = view.findViewById(R.id.custom_app_img);

                view.setOnClickListener(this);
            }

            @Override
            public final void onClick(View v) {
                int position = this.getAbsoluteAdapterPosition();
                HashMap<String, String> offer = Offers.offersByType.get("offer_sdk").get(position);
                // Matching is exact and case-sensitive; any type other than the three cases below
                // falls to default and the tap does nothing.
                switch (offer.get("type")) {
                    case "sdk":
                        // handle SDK offers
                        try {
                            // For example, package "com.lormevia.app" and name "Foo" give
                            // "com.lormevia.app.sdkoffers.Foo". If that class is not found,
                            // the user sees a toast instead.
                            String clazz = packageName + ".sdkoffers." + offer.get("name");
                            // Class.forName resolves the fully qualified name, so the class must
                            // sit in exactly that package under exactly the offer's name.
                            Class<?> sdkClass = Class.forName(clazz);
                            Intent sdkIntent = new Intent(context, sdkClass);
                            sdkIntent.putExtra("user", userId);
                            // The whole offer map goes along; HashMap is Serializable, so it is
                            // stored as a serializable extra.
                            sdkIntent.putExtra("info", offer);
                            startActivity(sdkIntent);
                        } catch (ClassNotFoundException e) {
                            Toast.makeText(
                                    context, context.getString(R.string.error_while_loading), Toast.LENGTH_LONG
                            ).show();
                        }
                        break;

                    case "web":
                        // start intent to Surf activity in full screen mode
                        String surfUrl = offer.get("url");
                        if (surfUrl == null) {
                            // An offer without a url ignores the tap and opens no screen.
                            return;
                        }
                        Intent webIntent = new Intent(context, Surf.class);
                        webIntent.putExtra("fullscreen", true);

                        // For "X@@@Y" the split gives X as the url and Y as the cred, and any text
                        // after a second "@@@" is dropped.
                        String[] splitUrl = surfUrl.split("@@@");
                        if (splitUrl.length > 1) {
                            webIntent.putExtra("url", splitUrl[0]);
                            webIntent.putExtra("cred", splitUrl[1]);
                        } else {
                            // When there is no second part, as with "X" or "X@@@", split returns a
                            // single element, and any "@@@" still in the text is removed before it
                            // is sent as the url.
                            webIntent.putExtra("url", surfUrl.replace("@@@", ""));
                        }
                        startActivity(webIntent);
                        break;

                    case "api":
                        // go to APIOffers activity
                        Intent intent = new Intent(context, APIOffers.class);
                        // APIOffers closes immediately when this id is missing, as the API list
                        // relies on too.
                        intent.putExtra("id", offer.get("id"));
                        intent.putExtra("title", offer.get("title"));

                        startActivity(intent);
                        break;

                    default:
                        break;
                }
            }
        }
    }
}
