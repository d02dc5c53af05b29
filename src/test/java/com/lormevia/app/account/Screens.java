/*
 * Holds helpers the account tests share: one runs a job that is expected to end at the hidden
 * string tables, the other gives Picasso a singleton the screens can load images with.
 */
package com.lormevia.app.account;

import com.squareup.picasso.Picasso;

import org.robolectric.RuntimeEnvironment;

/** What the screens' tests share. */
final class Screens {
    private Screens() {
    }

    /** Runs a job that must stop at the app's hidden string tables (a failing static initialiser). */
    static void stopAtHiddenStrings(Runnable job) {
        try {
            job.run();
        } catch (Throwable stop) {
            // The LinkageError may arrive wrapped in other exceptions, so the whole cause chain is
            // searched.
            for (Throwable t = stop; t != null; t = t.getCause()) {
                if (t instanceof LinkageError) {
                    return;
                }
            }
            throw new AssertionError("stopped before the hidden strings", stop);
        }
        // Finishing without throwing fails too, since the job was meant to reach the tables.
        throw new AssertionError("the job ran past the hidden strings");
    }

    /** Robolectric starts no content provider, so Picasso gets its instance here. */
    static void usePicasso() {
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).build());
        } catch (IllegalStateException alreadySet) {
            // set by an earlier test
        }
    }
}
