package com.kochava.tracker.controller.internal;

import com.kochava.core.activity.internal.ActivityMonitor;
import com.kochava.core.log.internal.Logger;
import com.kochava.core.profile.internal.Profile2;
import com.kochava.tracker.privacy.internal.PrivacyManager;
import com.kochava.tracker.profile.internal.ProfileLoader;

/**
 * Stand-in for the attribution SDK's tracker controller (Kochava, not rebuilt): it only keeps how
 * far its start has gone; nothing is tracked or sent.
 */
public class Controller implements Profile2 {
    public static final Logger LOGGER = new Logger("KochavaTracker");
    public final ProfileLoader profile;
    public final PrivacyManager privacyManager = new PrivacyManager();
    public final ActivityMonitor activityMonitor = new ActivityMonitor();
    public final SessionManager sessionManager = new SessionManager();
    /** 0 new, 1 state set up, 2 state updated, 3 queues started, 4 pending work done. */
    public int stage;

    public Controller(ProfileLoader profile) {
        this.profile = profile;
    }

    public void initializeState() {
        stage = 1;
    }

    public void updateState() {
        stage = 2;
    }

    public void startQueues() {
        stage = 3;
    }

    public void processPending() {
        stage = 4;
    }

    public static final class SessionManager {
        public boolean started;

        public void start() {
            started = true;
        }
    }
}
