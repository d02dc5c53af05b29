package com.fyber.offerwall;

/** Stand-in for the offer-wall SDK's lock around its preferences (Fyber). */
public final class PreferencesLock {
    private PreferencesLock() {
    }
}
