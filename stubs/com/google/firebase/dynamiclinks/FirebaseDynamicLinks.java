// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links): only the members
// the app calls. Links are shortened here, from the long link alone, with no network.
package com.google.firebase.dynamiclinks;

public final class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    private FirebaseDynamicLinks() {
    }

    /**
     * Needs no initialized FirebaseApp, unlike Firebase's getInstance().
     */
    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public DynamicLink.Builder createDynamicLink() {
        return new DynamicLink.Builder();
    }
}
