/*
 * Receives the leaderboard request result. The progress dialog is dismissed either way. A list of
 * rows is stored on Leaderboard and shown, while an error shows either a retry dialog or a toast
 * with the error text.
 */
package com.lormevia.app;

import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;

import com.lormevia.app.helper.ActivityHelper;

import org.eldatia.mintlib.ResultCallback;

public final class LeaderboardCallback extends ResultCallback {
    public final Leaderboard leaderboard;

    public LeaderboardCallback(Leaderboard leaderboard) {
        this.leaderboard = leaderboard;
    }

    @Override
    public final void onError(int errorCode, String err) {
        leaderboard.progressDialog.dismiss();
        // Only error code -9 gets the retry dialog. The dialog returned is kept on Leaderboard and
        // passed back on the next such error.
        if (errorCode == -9) {
            leaderboard.retryDialog = ActivityHelper.showRetryDialog(leaderboard.retryDialog, leaderboard,
                    new com.google.android.datatransport.runtime.scheduling.persistence.k_2(this));
        } else {
            Toast.makeText(leaderboard, err, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public final void onSuccessListHashMap(ArrayList<HashMap<String,
            String>> board) {
        leaderboard.progressDialog.dismiss();
        leaderboard.entries = board;
        leaderboard.showEntries();
    }
}
