/*
 * Adapter for the chat's message list that also owns the per-message dialogs. The constructor
 * finds the message input in Chat's layout, reads the blocked-id list from Home.prefs once, and
 * builds the options and report dialogs with their click listeners. getView marks each row as
 * blocked or not. On tap it records the sender's id and an "@name " reply text in fields, then
 * opens the options dialog. ChatListener replaces items and calls notifyDataSetChanged.
 */
package com.lormevia.app.chatsupp;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import app.listeners.ClickDispatcher;
import app.listeners.LinkClickListener;
import app.listeners.ToolbarClickListener;

import com.lormevia.app.AccountActionListener;
import com.lormevia.app.Home;
import com.lormevia.app.R;
import com.lormevia.app.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The chat's messages (keys uid, name, time, msg). A tap opens the options: reply, block or
 * unblock the sender (pref cblk, ids each followed by "||"), report.
 */
public final class ChatBlockAdapter extends BaseAdapter {
    public final Chat chat;
    /**
     * Replaced as a whole by ChatListener on each load; it starts empty, so getCount is 0 before
     * the first answer.
     */
    public ArrayList<HashMap<String, String>> items = new ArrayList<>();
    /** Asks to confirm a report. */
    public Dialog reportDialog;
    public Dialog optionsDialog;
    public EditText messageInput;
    public String replyText, selectedUser, blockedUsers;
    public InputMethodManager inputMethodManager;

    public ChatBlockAdapter(Chat chat) {
        this.chat = chat;
        messageInput = chat.findViewById(R.id.chat_input);
        inputMethodManager = (InputMethodManager) chat.getSystemService(Context.INPUT_METHOD_SERVICE);
        blockedUsers = Home.prefs.getString("cblk", "");
        optionsDialog = ActivityHelper.createDialog(chat, R.layout.d_chat_options, 0.6f);
        optionsDialog.findViewById(R.id.co_reply).setOnClickListener(new ToolbarClickListener(this, 8));
        optionsDialog.findViewById(R.id.co_block).setOnClickListener(new LinkClickListener(this, 6));
        reportDialog = ActivityHelper.createDialog(chat, R.layout.d_chat_report, 0.6f);
        reportDialog.findViewById(R.id.cr_report).setOnClickListener(new ClickDispatcher(this, 8));
        reportDialog.findViewById(R.id.cr_cancel).setOnClickListener(new AccountActionListener(reportDialog, 5));
        // Report first closes the options dialog, so only the confirmation stays on screen.
        optionsDialog.findViewById(R.id.co_report).setOnClickListener(v -> {
            optionsDialog.dismiss();
            reportDialog.show();
        });
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = LayoutInflater.from(chat).inflate(R.layout.list_chat, parent, false);
        }
        HashMap<String, String> item = items.get(position);
        // The leading "||" lets the first id match, and the trailing one keeps ids apart: with
        // "7||42||", uid "42" matches "||42||" while uid "2" does not.
        boolean blocked = ("||" + blockedUsers).contains("||" + item.get("uid") + "||");
        ((TextView) view.findViewById(R.id.chat_name)).setText(item.get("name"));
        ((TextView) view.findViewById(R.id.time)).setText(item.get("time"));
        ((TextView) view.findViewById(R.id.msg)).setText(blocked ? chat.getString(R.string.blocked_user_msg) : item.get("msg"));
        // The listener is set on every bind so a recycled row never keeps the previous message's
        // sender. It captures blocked as computed at bind time, and that value picks the block or
        // unblock label.
        view.setOnClickListener(v -> {
            selectedUser = item.get("uid");
            replyText = "@" + item.get("name") + " ";
            ((TextView) optionsDialog.findViewById(R.id.co_block)).setText(blocked ? R.string.unblock : R.string.block);
            optionsDialog.show();
        });
        return view;
    }
}
