package com.kochava.tracker.controller.internal;

import com.kochava.core.activity.internal.ActivityMonitor;
import com.kochava.core.log.internal.Logger;
import com.kochava.core.profile.internal.Profile2;
import com.kochava.tracker.privacy.internal.PrivacyManager;
import com.kochava.tracker.profile.internal.ProfileLoader;

/**
 * Stand-in for the attribution SDK's tracker controller (Kochava, not rebuilt): its start steps do
 * nothing here; nothing is tracked or sent.
 */
public class Controller implements Profile2 {
    public static final Logger LOGGER = new Logger("KochavaTracker");
    public final ProfileLoader profile;
    public final PrivacyManager privacyManager = new PrivacyManager();
    public final ActivityMonitor activityMonitor = new ActivityMonitor();
    public final SessionManager sessionManager = new SessionManager();

    public Controller(ProfileLoader profile) {
        this.profile = profile;
    }

    public void initializeState() {
    }

    public void updateState() {
    }

    public void startQueues() {
    }

    public void processPending() {
    }

    public static final class SessionManager {
        public void start() {
        }
    }
}
