/*
 * RecyclerView adapter for the drawer's step list, built by Home with the steps, the current index
 * and the current step's done state. onBindViewHolder sets each title and picks either the done
 * icon or a Picasso-loaded image. It also keeps apfImage pointing at the image view bound to the
 * current step.
 */
package com.lormevia.app.helper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lormevia.app.Home;
import com.lormevia.app.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The drawer's horizontal list of steps. The steps before current are done; the current one is
 * done when apfState is 1, and its image is apfImage; the others show their own image.
 */
public class arAdapter extends RecyclerView.Adapter<arAdapter.Holder> {
    public final Home home;
    public final ArrayList<HashMap<String, String>> items;
    public final int current;
    /**
     * Public and mutable, unlike current; it is read on each bind.
     */
    public int apfState;
    public ImageView apfImage;

    public arAdapter(Home home, ArrayList<HashMap<String, String>> items, int current, int isDone) {
        this.home = home;
        this.items = items;
        this.current = current;
        this.apfState = isDone;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(home).inflate(R.layout.i_ndb_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        HashMap<String, String> item = items.get(position);
        holder.title.setText(item.get("title"));
        // Views are recycled, so apfImage follows the holder bound to current. It is cleared when
        // that same holder is rebound to another step, so it never points at a view showing a
        // different step.
        if (position == current) {
            apfImage = holder.image;
        } else if (apfImage == holder.image) {
            apfImage = null;
        }
        // With current 2 and apfState 0, steps 0 and 1 get the done icon and step 2 loads its own
        // image; with apfState 1, step 2 gets the icon too.
        if (position < current || (position == current && apfState == 1)) {
            holder.image.setImageResource(R.drawable.i_apf);
        } else {
            // The placeholder shows while the image loads; a new into call on a recycled view
            // replaces that view's earlier request.
            Picasso.get().load(item.get("image")).placeholder(R.drawable.i_default_ph).into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public final TextView title;

        public Holder(View view) {
            super(view);
            image = view.findViewById(R.id.i_ndb_img);
            title = view.findViewById(R.id.i_ndb_txt);
        }
    }
}
