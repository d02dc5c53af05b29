package com.kochava.tracker.privacy.internal;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the attribution SDK's privacy manager (Kochava): who is told of privacy changes. */
public final class PrivacyManager {
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
}
