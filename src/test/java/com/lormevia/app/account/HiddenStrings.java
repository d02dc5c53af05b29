package com.lormevia.app.account;

/** Runs a job that must stop at the app's hidden string tables (a failing static initialiser). */
final class HiddenStrings {
    private HiddenStrings() {
    }

    static void reachedBy(Runnable job) {
        try {
            job.run();
        } catch (Throwable stop) {
            for (Throwable t = stop; t != null; t = t.getCause()) {
                if (t instanceof LinkageError) {
                    return;
                }
            }
            throw new AssertionError("stopped before the hidden strings", stop);
        }
        throw new AssertionError("the job ran past the hidden strings");
    }
}
