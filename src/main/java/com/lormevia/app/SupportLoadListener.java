/*
 * Receives the result of loading support messages into the Support screen. On success it rebuilds
 * the message rows and schedules the screen's delayed task 200 ms later. On error it offers a
 * retry or shows the message. It sets support.stopped to true on error and back to false only
 * after a successful redraw.
 */
package com.lormevia.app;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import com.lormevia.app.helper.ActivityHelper;

import org.eldatia.mintlib.ResultCallback;

/** Receives the support messages and shows them on the support screen. */
public final class SupportLoadListener extends ResultCallback {
    public final Support support;

    public SupportLoadListener(Support support) { super(); this.support = support; }

    @Override public final void onError(int code, String message) {
        support.stopped = true;
        // Code -9 gets a retry dialog, reusing the stored one; any other code shows the server
        // message as a toast.
        if (code == -9) {
            support.retryDialog = ActivityHelper.showRetryDialog(support.retryDialog, support,
                    new com.google.android.datatransport.runtime.scheduling.jobscheduling.f_2(this, 3));
        } else {
            Toast.makeText(support, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override public final void onSuccessListHashMap(ArrayList<HashMap<String, String>> response) {
        support.messages = response;
        // Old rows are cleared first, so a reload replaces the list instead of appending to it.
        support.messageContainer.removeAllViews();
        // An empty list shows one incoming-style placeholder with fixed texts from resources.
        if (support.messages.size() == 0) {
            View view = support.inflater.inflate(R.layout.list_msg_in, null);
            TextView title = view.findViewById(R.id.time);
            TextView msg = view.findViewById(R.id.msg);
            title.setText(support.getString(R.string.imp_info));
            msg.setText(support.getString(R.string.oops_supp));
            support.messageContainer.addView(view);
        } else {
            for (int i = 0; i < support.messages.size(); i++) {
                View v;
                // A row whose "staff" value is "1" uses the incoming layout, and every other row
                // uses the outgoing one. A message without a "staff" key throws
                // NullPointerException here.
                if (support.messages.get(i).get("staff").equals("1")) {
                    v = support.inflater.inflate(R.layout.list_msg_in, null);
                } else {
                    v = support.inflater.inflate(R.layout.list_msg_out, null);
                }
                TextView title = v.findViewById(R.id.time);
                TextView msg = v.findViewById(R.id.msg);
                title.setText(support.messages.get(i).get("time"));
                msg.setText(support.messages.get(i).get("msg"));
                support.messageContainer.addView(v);
            }
        }
        // Scheduled only after every row has been added.
        support.handler.postDelayed(support.delayedTask, 200L);
        support.stopped = false;
    }
}
