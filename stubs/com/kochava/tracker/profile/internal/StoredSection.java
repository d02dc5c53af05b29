package com.kochava.tracker.profile.internal;

/**
 * Stand-in base of the attribution SDK's profile parts (Kochava): the tracker that would read them
 * is not rebuilt, so loading keeps nothing.
 */
public abstract class StoredSection {
    public synchronized void load() {
    }
}
