package com.facebook.internal;

/** Stand-in for the social SDK's feature switches (Facebook internals): the answer callback. */
public final class FeatureManager {
    private FeatureManager() {
    }

    /** Told whether a feature is on. */
    public interface a_2 {
        void f(boolean enabled);
    }
}
