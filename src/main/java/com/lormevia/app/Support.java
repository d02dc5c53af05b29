/*
 * Loads the support conversation through HistoryFetcher with a SupportLoadListener. onCreate
 * readies the container, inflater, main-thread handler and scroll task before sending the request,
 * so all exist whenever the answer arrives; onDestroy drops any scroll still pending.
 */
package com.lormevia.app;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.lormevia.app.helper.BaseAppCompat;

import java.util.ArrayList;
import java.util.HashMap;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.HistoryFetcher;

/** Support screen: the messages between the user and the staff, loaded by SupportLoadListener. */
public class Support extends BaseAppCompat {
    public boolean stopped;
    public Dialog retryDialog;
    public ArrayList<HashMap<String, String>> messages;
    public ViewGroup messageContainer;
    public LayoutInflater inflater;
    /**
     * Bound to the main looper, so tasks posted to it run on the thread that owns the views.
     */
    public Handler handler;
    public Runnable delayedTask;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);
        inflater = getLayoutInflater();
        handler = new Handler(Looper.getMainLooper());
        messageContainer = findViewById(R.id.sup_list);
        ScrollView scroll = findViewById(R.id.sup_scroll);
        // Run after each load, once the rows are laid out: brings the newest message into view.
        delayedTask = () -> scroll.fullScroll(View.FOCUS_DOWN);
        ApiConfig.execute(this, new HistoryFetcher(this, new SupportLoadListener(this)));
    }

    @Override
    public void onDestroy() {
        // Removes a pending scroll so it does not run after the screen is destroyed.
        handler.removeCallbacks(delayedTask);
        super.onDestroy();
    }
}
