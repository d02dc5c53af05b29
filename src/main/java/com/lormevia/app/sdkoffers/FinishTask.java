package com.lormevia.app.sdkoffers;

/**
 * Runnable that only finishes the owner's activity; it touches no dialog.
 */
public final class FinishTask implements Runnable {

    public final fyber$1 owner;

    @Override
    public final void run() {
        owner.activity.finish();
    }

    public FinishTask(fyber$1 owner) {
        this.owner = owner;
    }
}
