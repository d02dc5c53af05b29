package com.lormevia.app.sdkoffers;

/**
 * Runnable that closes the progress dialog of its owner before finishing it.
 */
public final class DismissAndFinishTask implements Runnable {

    public final ayetstudios owner;

    @Override
    public final void run() {
        if (owner.progressDialog.isShowing()) {
            owner.progressDialog.dismiss();
        }
        owner.finish();
    }

    public DismissAndFinishTask(ayetstudios owner) {
        this.owner = owner;
    }
}
