package com.kochava.tracker.payload.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.kochava.core.task.manager.internal.TaskManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the attribution SDK's stored payload queue (Kochava): its own preferences file and
 * the listeners told of its changes. Nothing is sent.
 */
public final class PayloadQueue {
    public final SharedPreferences storage;
    public final TaskManager taskManager;
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public PayloadQueue(Context context, TaskManager taskManager, String name) {
        this.storage = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.taskManager = taskManager;
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }
}
