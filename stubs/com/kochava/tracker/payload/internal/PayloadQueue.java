package com.kochava.tracker.payload.internal;

import android.content.Context;

import com.kochava.core.task.manager.internal.TaskManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the attribution SDK's stored payload queue (Kochava): the listeners told of its
 * changes. Nothing is stored or sent.
 */
public final class PayloadQueue {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public PayloadQueue(Context context, TaskManager taskManager, String name) {
    }

    public void addListener(Object listener) {
        listeners.add(listener);
    }
}
