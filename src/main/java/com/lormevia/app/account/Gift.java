/*
 * Shows the gift catalogue and the user's points. The list comes from CacheStore or, if absent,
 * from a gift-list request followed by an "ft/status" request. The list's last entry is not a
 * gift: it is split off into currentGift before the grid adapter is built, and onDestroy appends
 * it again before caching the list under "gift_list", so each onCreate finds the same shape.
 * giftList and currentGift are static and shared with GiftSelection, which reads an option map by
 * position and adds entries to currentGift after a redeem.
 */
package com.lormevia.app.account;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.lormevia.app.ClickHandler;
import com.lormevia.app.Home;
import com.lormevia.app.R;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseAppCompat;
import com.lormevia.app.helper.CacheStore;

import java.util.ArrayList;
import java.util.HashMap;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ApiRequest;
import org.eldatia.mintlib.GiftListRequest;
import org.eldatia.mintlib.ResultCallback;

public class Gift extends BaseAppCompat {
    public ActivityResultLauncher<Intent> launcher;
    public LayoutInflater inflater;
    public TextView pointsView;
    public GridView giftGrid;
    public Dialog loadingDialog;
    public Dialog retryDialog;
    /**
     * Static, so it outlives this instance; GiftSelection reads it by the index of the tapped grid
     * item.
     */
    public static ArrayList<HashMap<String, String>> giftList;
    /**
     * The trailing entry split off the list; GiftSelection adds keys to it after a redeem.
     */
    public static HashMap<String, String> currentGift;
    /**
     * Balance as a decimal string; null or "0" counts as no balance yet.
     */
    public String points;
    /** Whether the identity check has passed, as the server's "ft/status" last said. */
    public static boolean verified;

    /** Loads the gift list, then requests the gift status. */
    public final void loadGifts() {
        // Shown before the request; the error callback dismisses it.
        loadingDialog.show();
        ResultCallback listener = new ResultCallback() {
            @Override public void onError(int code, String message) {
                Gift.this.loadingDialog.dismiss();
                if (code == -9) {
                    retryDialog = ActivityHelper.showRetryDialog(retryDialog, Gift.this, new androidx.constraintlayout.core.state.a_2(Gift.this, 5));
                } else {
                    Toast.makeText(Gift.this, message, Toast.LENGTH_LONG).show();
                }
            }

            // A single-string result is taken as a points amount for deductPoints.
            @Override public void onSuccess(String amount) { deductPoints(amount); }

            @Override public void onSuccessListHashMap(ArrayList<HashMap<String, String>> res) {
                giftList = res;
                // The last entry is split off first. For example, a response of 5 maps leaves 4
                // gifts in the grid and the fifth in currentGift. An empty response makes get(-1)
                // throw IndexOutOfBoundsException.
                currentGift = giftList.get(giftList.size() - 1);
                giftList.remove(giftList.size() - 1);
                if (giftList.size() != 0) { giftGrid.setAdapter(new GiftAdapter()); }

                GiftResultCallback statusCallback = new GiftResultCallback(Gift.this);
                // The status request starts only after the list has arrived and been split.
                ApiConfig.execute(Gift.this, new ApiRequest(Gift.this, "ft/status", true, statusCallback));
            }
        };
        ApiConfig.execute(this, new GiftListRequest(this, listener));
    }

    /** Subtracts {@code pts} from the shown balance, or shows {@code pts} when no balance is set. */
    public final void deductPoints(String pts) {
        // "0" is treated like null, so points "0" with pts "50" shows 50, not -50.
        if (points == null || points.equals("0")) {
            points = pts;
        } else {
            // Both strings must parse as int, else NumberFormatException. For example, "120" minus
            // "30" shows "90".
            points = String.valueOf(Integer.parseInt(points) - Integer.parseInt(pts));
        }
        pointsView.setText(points);
    }

    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes at once when redeeming is off at Home.
        if (!Home.redeemEnabled) { finish(); return; }

        setContentView(R.layout.activity_gift);
        pointsView = findViewById(R.id.points);
        giftGrid = findViewById(R.id.grid);
        loadingDialog = ActivityHelper.createLoadingDialog(this);

        // A cached list skips the network, so the balance is taken from Home.balanceValue instead.
        giftList = CacheStore.get("gift_list");
        inflater = android.view.LayoutInflater.from(this);
        // Starts empty so currentGift is non-null even before the list arrives.
        currentGift = new HashMap<>();

        if (giftList == null) {
            loadGifts();
        } else {
            // points is still null in a new instance, so this only shows Home's balance.
            deductPoints(Home.balanceValue);
            currentGift = giftList.get(giftList.size() - 1);
            giftList.remove(giftList.size() - 1);
            if (giftList.size() != 0) { giftGrid.setAdapter(new GiftAdapter()); }
        }

        findViewById(R.id.next).setOnClickListener(new ClickHandler(this, 2));

        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new com.facebook.l_2(this, 4)
        );
    }

    @Override public final void onDestroy() {
        super.onDestroy();
        // Puts the trailing entry back so the next onCreate can remove it again; skipped when
        // either value is null, or when onCreate left before the layout and took none off.
        if (currentGift != null && giftList != null && pointsView != null) { giftList.add(currentGift); }
        // Caches the restored list so the next onCreate skips the request.
        CacheStore.cache.put("gift_list", giftList);
    }

    /** Grid adapter for the gift list. */
    public final class GiftAdapter extends BaseAdapter {
        /** The screen, for the item listeners. */
        public final Gift activity = Gift.this;

        @Override public final int getCount() {
            // Counts only gifts, since the trailing entry was removed before any adapter was
            // built.
            return giftList.size();
        }

        @Override public final Object getItem(int index) {
            // Returns the entry's "file" value, not the map itself.
            return giftList.get(index).get("file");
        }

        @Override public final long getItemId(int index) {
            return 0L;
        }

        @Override public final View getView(int index, View convertView, ViewGroup parent) {
            View view = convertView;
            // A recycled row is reused; a row is inflated only when convertView is null.
            if (view == null) { view = inflater.inflate(R.layout.gift_item, parent, false); }
            ((TextView) view.findViewById(R.id.text)).setText(giftList.get(index).get("name"));
            ImageView img = view.findViewById(R.id.image);
            // Picasso loads the "image" URL into the row and falls back to the default drawable on
            // failure.
            RequestCreator creator = Picasso.get().load(giftList.get(index).get("image"));
            creator.error(R.drawable.ic_game_default);
            creator.into(img, null);
            // A new listener per bind carries the current index, so a recycled row acts for the
            // gift it now shows.
            view.setOnClickListener(new GiftItemClickListener(GiftAdapter.this, index));
            return view;
        }
    }
}
