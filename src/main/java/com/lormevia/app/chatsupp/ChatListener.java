/*
 * Handles the answer to the chat's ChatRequest. Both paths close the loading dialog first. A
 * success swaps in the new message list, and an error either offers a retry or shows a toast.
 */
package com.lormevia.app.chatsupp;

import android.widget.Toast;

import com.lormevia.app.helper.ActivityHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.eldatia.mintlib.ResultCallback;

/** Receives the chat's messages. */
public final class ChatListener extends ResultCallback {
    public final Chat chat;

    public ChatListener(Chat chat) {
        this.chat = chat;
    }

    @Override
    public final void onError(int code, String message) {
        chat.progressDialog.dismiss();
        // Code -9 opens the retry dialog, kept in chat.retryDialog so later errors reuse it; retry
        // calls loadMessages again.
        if (code == -9) {
            chat.retryDialog = ActivityHelper.showRetryDialog(chat.retryDialog, chat, chat::loadMessages);
        } else {
            Toast.makeText(chat, message, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onSuccessListHashMap(ArrayList<HashMap<String, String>> messages) {
        chat.progressDialog.dismiss();
        // The new list replaces the old one rather than being appended.
        chat.adapter.items = messages;
        chat.adapter.notifyDataSetChanged();
    }
}
