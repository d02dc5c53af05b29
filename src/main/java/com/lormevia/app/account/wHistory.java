/*
 * Builds the redeem history list from the requests in Gift.currentGift and shows it in a ListView.
 * onCreate wires the back, close and row-tap listeners, then passes the result of redeems() to
 * showItems. showItems toggles the empty view and sets a Rows adapter. redeems() reads the static
 * Gift.currentGift and Gift.giftList and fills each row map with name, status, msg and, when a
 * gift option matches, amount. Rows turns those maps into the name, detail and time lines.
 */
package com.lormevia.app.account;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lormevia.app.ClickDispatcher;
import com.lormevia.app.Home;
import com.lormevia.app.PageActionListener;
import com.lormevia.app.R;
import com.lormevia.app.helper.BaseAppCompat;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Redeem history: the user's redeem requests, kept by Gift as the entries "0", "1", ... of
 * Gift.currentGift ("itemId;@state", and ";@note" when the request has one). A tap shows the note.
 */
public class wHistory extends BaseAppCompat {
    public ListView listView;
    public TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ((TextView) findViewById(R.id.hist_title)).setText(R.string.redeem_history);
        // The list and the empty view must be found before showItems runs at the end of onCreate,
        // since it uses both.
        listView = findViewById(R.id.hist_list);
        emptyView = findViewById(R.id.hist_empty);
        findViewById(R.id.hist_back).setOnClickListener(new ClickDispatcher(this, 3));
        findViewById(R.id.hist_close).setOnClickListener(new PageActionListener(this, 3));
        listView.setOnItemClickListener(new ItemClickListener(this, 1));
        showItems(redeems());
    }

    /** The requests in Gift.currentGift, each named and priced after the gift option with its id. */
    public static ArrayList<HashMap<String, String>> redeems() {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        HashMap<String, String> requests = Gift.currentGift;
        // Indexes are read from "0" upward and the loop stops at the first missing one, so with
        // keys "0", "1" and "3" only two rows appear; a null map gives an empty list.
        for (int i = 0; requests != null && requests.containsKey(String.valueOf(i)); i++) {
            // For "12;@1" the parts are "12" and "1", so the status is 1 and the note is "".
            // String.split drops trailing empty parts, so "12;@1;@" also gives two parts.
            String[] request = requests.get(String.valueOf(i)).split(";@");
            HashMap<String, String> item = new HashMap<>();
            item.put("name", request[0]);
            // A request with no state part counts as "0", which Rows shows as pending.
            item.put("status", request.length > 1 ? request[1] : "0");
            item.put("msg", request.length > 2 ? request[2] : "");
            // Every gift and every option is checked, and a later match overwrites an earlier one,
            // so the last matching option wins. Only keys made of digits are options, and an
            // option needs at least four ",@" parts. For "12,@a,@b,@c" matching request "12", the
            // name becomes the gift's name plus " b" and the amount becomes "c". With no match the
            // name stays the bare id and no amount is set.
            for (int g = 0; Gift.giftList != null && g < Gift.giftList.size(); g++) {
                HashMap<String, String> gift = Gift.giftList.get(g);
                for (String key : gift.keySet()) {
                    String[] option = gift.get(key).split(",@");
                    if (TextUtils.isDigitsOnly(key) && option.length > 3 && option[0].equals(request[0])) {
                        item.put("name", gift.get("name") + " " + option[2]);
                        item.put("amount", option[3]);
                    }
                }
            }
            list.add(item);
        }
        return list;
    }

    public final void showItems(ArrayList<HashMap<String, String>> list) {
        // An empty list shows the empty view, and the adapter is set either way.
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        // Rows reads its columns by position in this array: name, amount, time, then the note.
        listView.setAdapter(new Rows(this, list, new String[]{"name", "amount", "time", "msg"}));
    }

    /**
     * History rows, read under keys {name, amount, time, note}: the name, then the amount in the
     * app's currency and the "status", each when there is one, then the time. An item is the row's
     * note, "" when it has none or the note key is null.
     */
    public static final class Rows extends BaseAdapter {
        public final Activity activity;
        public final ArrayList<HashMap<String, String>> items;
        public final String[] keys;

        public Rows(Activity activity, ArrayList<HashMap<String, String>> items, String[] keys) {
            this.activity = activity;
            this.items = items;
            this.keys = keys;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            // A null note key and a row without the key both give "", so a tap never gets null.
            String note = keys[3] == null ? null : items.get(index).get(keys[3]);
            return note == null ? "" : note;
        }

        @Override
        public long getItemId(int index) {
            return index;
        }

        @Override
        public View getView(int index, View convertView, ViewGroup parent) {
            // A recycled row is reused as is; every text view is set below, so no text from its
            // previous row stays.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(activity).inflate(R.layout.list_history, parent, false);
            HashMap<String, String> item = items.get(index);
            String amount = item.get(keys[1]);
            // For amount "500" and currency name "Coin" this reads "500 coins"; no amount gives ""
            // here.
            String detail = amount == null ? "" : amount + " " + Home.currencyName.toLowerCase() + "s";
            String status = item.get("status");
            if (status != null) {
                // 0 waits for approval, 1 is paid, anything else was refused.
                int state = status.equals("0") ? R.string.status_pending : status.equals("1") ? R.string.status_paid : R.string.status_refused;
                // The " · " separator is added only when an amount came first. A row without an
                // amount shows just the state text, and a row with both reads e.g. "500 coins · "
                // followed by the paid text.
                detail = (detail.isEmpty() ? "" : detail + " · ") + activity.getString(state);
            }
            ((TextView) view.findViewById(R.id.hist_name)).setText(item.get(keys[0]));
            ((TextView) view.findViewById(R.id.hist_detail)).setText(detail);
            ((TextView) view.findViewById(R.id.hist_time)).setText(item.get(keys[2]));
            return view;
        }
    }
}
