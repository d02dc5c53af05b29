package com.unity3d.services.core.request.metrics;

/** Stand-in for the game-ads SDK's metrics switch (Unity): off until the app turns it on. */
public final class j {
    private static final Metrics metrics = new Metrics();

    private j() {
    }

    public static Metrics a() {
        return metrics;
    }

    public static final class Metrics {
        public volatile boolean enabled;

        /** Whether metrics are collected in this session. */
        public boolean a() {
            return enabled;
        }
    }
}
