package com.lormevia.app.sdkoffers;

/**
 * Runnable that only finishes its owner; it touches no dialog.
 */
public final class FinishTask implements Runnable {

    public final fyber owner;

    @Override
    public final void run() {
        owner.finish();
    }

    public FinishTask(fyber owner) {
        this.owner = owner;
    }
}
