/*
 * Reuses the history layout under a referral title and loads the list with ReferralHistoryRequest.
 * loadHistory shows the loading dialog, and its callback fills the ListView with wHistory.Rows or,
 * on error, offers a retry or a toast. Back and close both use AccountActionListener kind 4.
 */
package com.lormevia.app.account;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lormevia.app.AccountActionListener;
import com.lormevia.app.R;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseAppCompat;

import java.util.ArrayList;
import java.util.HashMap;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.DateListResponseHandler;
import org.eldatia.mintlib.ReferralHistoryRequest;
import org.eldatia.mintlib.ResultCallback;

/** Referral history: the users who joined with the referral code, with what each one earned. */
public class rHistory extends BaseAppCompat {
    public Dialog loadingDialog, retryDialog;
    public ListView listView;
    public TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        ((TextView) findViewById(R.id.hist_title)).setText(R.string.ref_history);
        listView = findViewById(R.id.hist_list);
        emptyView = findViewById(R.id.hist_empty);
        findViewById(R.id.hist_back).setOnClickListener(new AccountActionListener(this, 4));
        findViewById(R.id.hist_close).setOnClickListener(new AccountActionListener(this, 4));
        loadingDialog = ActivityHelper.createLoadingDialog(this);
        // Sent once at creation; later loads come only from the retry dialog.
        loadHistory();
    }

    /**
     * Each call shows the loading dialog and sends a new request with a new callback; both
     * outcomes dismiss the dialog first.
     */
    public final void loadHistory() {
        loadingDialog.show();
        ApiConfig.execute(this, new ReferralHistoryRequest(this, new ResultCallback() {
            @Override
            public void onSuccessListHashMap(ArrayList<HashMap<String, String>> list) {
                loadingDialog.dismiss();
                // An empty list shows the empty text but still sets an adapter, with no rows.
                emptyView.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                // The rows' keys are DateListResponseHandler's hidden ones: name, amount, time.
                String[] keys = DateListResponseHandler.jsonKeys;
                // The order of this array decides which value goes to which column of Rows; the
                // fourth entry is null.
                listView.setAdapter(new wHistory.Rows(rHistory.this, list, new String[]{keys[7], keys[0], keys[6], null}));
            }

            @Override
            public void onError(int code, String message) {
                loadingDialog.dismiss();
                if (code == -9) {
                    // The retry calls loadHistory again, which shows the loading dialog anew;
                    // retryDialog is reused across failures.
                    retryDialog = ActivityHelper.showRetryDialog(retryDialog, rHistory.this, rHistory.this::loadHistory);
                } else {
                    // Errors other than -9 show the message once, with no retry.
                    Toast.makeText(rHistory.this, message, Toast.LENGTH_LONG).show();
                }
            }
        }));
    }
}
