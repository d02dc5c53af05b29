package com.kochava.core.activity.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the attribution SDK's activity monitor (Kochava core): who is told of app changes. */
public final class ActivityMonitor {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
}
