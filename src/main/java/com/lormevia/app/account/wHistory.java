package com.lormevia.app.account;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lormevia.app.ClickDispatcher;
import com.lormevia.app.Home;
import com.lormevia.app.PageActionListener;
import com.lormevia.app.R;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseAppCompat;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ResultCallback;
import org.eldatia.mintlib.ResultHolder2;

/** Redeem history: the user's redeem requests with their state; a tap shows the request's note. */
public class wHistory extends BaseAppCompat {
    public static int DEFAULT_VALUE;
    public Dialog loadingDialog, retryDialog;
    public ListView listView;
    public TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ((TextView) findViewById(R.id.hist_title)).setText(R.string.redeem_history);
        listView = findViewById(R.id.hist_list);
        emptyView = findViewById(R.id.hist_empty);
        findViewById(R.id.hist_back).setOnClickListener(new ClickDispatcher(this, 3));
        findViewById(R.id.hist_close).setOnClickListener(new PageActionListener(this, 3));
        listView.setOnItemClickListener(new ItemClickListener(this, 1));
        loadingDialog = ActivityHelper.createLoadingDialog(this);
        loadHistory();
    }

    public final void loadHistory() {
        loadingDialog.show();
        ApiConfig.execute(this, new ResultHolder2(this, new ResultCallback() {
            @Override
            public void onSuccessListHashMap(ArrayList<HashMap<String, String>> list) {
                loadingDialog.dismiss();
                showItems(list);
            }

            @Override
            public void onError(int code, String message) {
                loadingDialog.dismiss();
                if (code == -9) {
                    retryDialog = ActivityHelper.showRetryDialog(retryDialog, wHistory.this, wHistory.this::loadHistory);
                } else {
                    Toast.makeText(wHistory.this, message, Toast.LENGTH_LONG).show();
                }
            }
        }));
    }

    public final void showItems(ArrayList<HashMap<String, String>> list) {
        emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setAdapter(new Rows(this, list, "msg"));
    }

    /**
     * History rows: "name", then "amount" in the app's currency with the "status" when there is one,
     * then "time" (epoch milliseconds, or a date the server already wrote). An item is the row's
     * noteKey value, "" when it has none.
     */
    public static final class Rows extends BaseAdapter {
        public final Activity activity;
        public final ArrayList<HashMap<String, String>> items;
        public final String noteKey;

        public Rows(Activity activity, ArrayList<HashMap<String, String>> items, String noteKey) {
            this.activity = activity;
            this.items = items;
            this.noteKey = noteKey;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int index) {
            String note = noteKey == null ? null : items.get(index).get(noteKey);
            return note == null ? "" : note;
        }

        @Override
        public long getItemId(int index) {
            return index;
        }

        @Override
        public View getView(int index, View convertView, ViewGroup parent) {
            View view = convertView != null ? convertView
                    : LayoutInflater.from(activity).inflate(R.layout.list_history, parent, false);
            HashMap<String, String> item = items.get(index);
            String detail = item.get("amount") + " " + Home.currencyName.toLowerCase() + "s";
            String status = item.get("status");
            if (status != null) {
                // 0 waits for approval, 1 is paid, anything else was refused.
                int state = status.equals("0") ? R.string.status_pending : status.equals("1") ? R.string.status_paid : R.string.status_refused;
                detail = detail + " · " + activity.getString(state);
            }
            String time = item.get("time");
            if (time != null && !time.isEmpty() && TextUtils.isDigitsOnly(time)) {
                time = DateFormat.getDateTimeInstance().format(new Date(Long.parseLong(time)));
            }
            ((TextView) view.findViewById(R.id.hist_name)).setText(item.get("name"));
            ((TextView) view.findViewById(R.id.hist_detail)).setText(detail);
            ((TextView) view.findViewById(R.id.hist_time)).setText(time);
            return view;
        }
    }
}
