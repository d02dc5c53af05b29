package com.google.android.datatransport.runtime.scheduling.persistence;

import com.lormevia.app.LeaderboardCallback;
import com.lormevia.app.helper.ActivityHelper;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ListenerHolder;

/** Callbacks of several screens, built as new k_2(target); the target's type picks the branch. */
public final class k_2 implements ActivityHelper.DeferredAction {
    public final Object target;

    public k_2(Object target) {
        this.target = target;
    }

    @Override
    public final void perform() {
        if (target instanceof LeaderboardCallback) {
            // Leaderboard retry: shows the progress again and reloads with the same callback.
            LeaderboardCallback callback = (LeaderboardCallback) target;
            callback.leaderboard.progressDialog.show();
            ApiConfig.execute(callback.leaderboard, new ListenerHolder(callback.leaderboard, callback));
        }
    }
}
