package com.lormevia.app.sdkoffers;

/**
 * Runnable that closes the progress dialog of its owner's activity before finishing that activity.
 */
public final class DismissAndFinishTask implements Runnable {

    public final ayetstudios$1 owner;

    @Override
    public final void run() {
        final ayetstudios$1 owner = this.owner;
        if (owner.activity.progressDialog.isShowing()) {
            owner.activity.progressDialog.dismiss();
        }
        owner.activity.finish();
    }

    public DismissAndFinishTask(ayetstudios$1 owner) {
        this.owner = owner;
    }
}
