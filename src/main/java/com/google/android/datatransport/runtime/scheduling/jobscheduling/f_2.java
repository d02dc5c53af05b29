/*
 * A deferred action whose kind picks a branch and casts target to that branch's class. Kind 3
 * fetches the support history again, and kind 4 reads the stored referral link into Refs. Other
 * kinds do nothing, and a target of the wrong class throws ClassCastException.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.widget.Toast;

import com.lormevia.app.Home;
import com.lormevia.app.R;
import com.lormevia.app.SupportLoadListener;
import com.lormevia.app.account.Refs;
import com.lormevia.app.helper.ActivityHelper;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.HistoryFetcher;

/** Actions of several screens; kind picks the branch and the type target must have. */
public final class f_2 implements ActivityHelper.DeferredAction {
    public final int kind;
    public final Object target;

    public f_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void perform() {
        switch (kind) {
            case 3: {
                // Support retry: the same listener receives the messages again.
                SupportLoadListener listener = (SupportLoadListener) target;
                // Each retry builds a new HistoryFetcher that reports to the same listener.
                ApiConfig.execute(listener.support, new HistoryFetcher(listener.support, listener));
                return;
            }
            case 4: {
                // The short-link request ended: shows the link it stored as "rwlink", if any.
                Refs refs = (Refs) target;
                // Reads the key from Home.prefs and stores the result on Refs even when it is
                // null.
                refs.referralLink = Home.prefs.getString("rwlink", null);
                // A null value means nothing has been stored under "rwlink" yet, so the user gets
                // a not-ready toast instead of a link.
                if (refs.referralLink == null) {
                    Toast.makeText(refs, refs.getString(R.string.ref_link_not_ready), Toast.LENGTH_LONG).show();
                } else {
                    refs.showStoredLink();
                }
                return;
            }
        }
    }
}
