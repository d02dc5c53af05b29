/*
 * Shows one chat's messages and collects media picked for upload. onCreate reads the chat id, sets
 * a ChatBlockAdapter on the list and registers the picker launcher. It then calls loadMessages,
 * which shows the loading dialog and sends a ChatRequest whose ChatListener fills the adapter.
 * Picked items go into pendingUploads, whose size is shown as a counter. The picker is launched
 * from onRequestPermissionsResult once access is granted.
 */
package com.lormevia.app.chatsupp;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import app.listeners.ToolbarClickListener;

import com.lormevia.app.ClickDispatcher;
import com.lormevia.app.R;
import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseAppCompat;

import java.util.ArrayList;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ChatRequest;

/**
 * Chat room (extra id): the messages of one chat, with reply, block and report per message, and
 * images or audio attached from a picker (at most 3 pending).
 */
public class Chat extends BaseAppCompat {
    public ArrayList<Uri> pendingUploads = new ArrayList<>();
    public ActivityResultLauncher<Intent> pickLauncher;
    public ChatBlockAdapter adapter;
    public String chatId;
    public Dialog progressDialog, retryDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        chatId = getIntent().getStringExtra("id");
        // The adapter is made after setContentView because its constructor looks up the message
        // input in this layout.
        adapter = new ChatBlockAdapter(this);
        ((ListView) findViewById(R.id.chat_list)).setAdapter(adapter);
        findViewById(R.id.chat_attach).setOnClickListener(new ClickDispatcher(new ChatHolder(this), 4));
        findViewById(R.id.chat_refresh).setOnClickListener(new ToolbarClickListener(this, 7));
        // The launcher is registered in onCreate because androidx only allows registration before
        // the activity is started.
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled pick comes back without data and adds nothing; each pick adds one Uri,
            // and the counter shows the new total.
            Uri picked = result.getData() == null ? null : result.getData().getData();
            if (picked != null) {
                pendingUploads.add(picked);
                ((TextView) findViewById(R.id.chat_pending)).setText(String.valueOf(pendingUploads.size()));
            }
        });
        // The loading dialog must exist before loadMessages, which shows it.
        progressDialog = ActivityHelper.createLoadingDialog(this);
        loadMessages();
    }

    /** Loads the chat's messages (on open, on refresh and on retry). */
    public void loadMessages() {
        // The dialog is not cancelable; ChatListener dismisses it on both success and error.
        progressDialog.show();
        ApiConfig.execute(this, new ChatRequest(this, chatId, new ChatListener(this)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The attach click asked for storage access (131); as on Profile, the picker opens once
        // it is granted.
        if (requestCode == 131 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/* audio/*");
            pickLauncher.launch(intent);
        }
    }
}
