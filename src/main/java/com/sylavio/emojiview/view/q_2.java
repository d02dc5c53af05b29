package com.sylavio.emojiview.view;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lormevia.app.R;
import com.lormevia.app.account.Refs;

/** Clicks of several screens; kind picks the branch and the class target is cast to. */
public final class q_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public q_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 4: {
                // Shares the referral link through any app the user picks.
                Refs refs = (Refs) target;
                if (refs.referralLink == null) {
                    Toast.makeText(refs, refs.getString(R.string.ref_link_not_ready), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Join " + refs.getString(R.string.app_name) + ":");
                intent.putExtra(Intent.EXTRA_TEXT, refs.referralLink);
                refs.startActivity(Intent.createChooser(intent, refs.getString(R.string.share_ref_via)));
                return;
            }
        }
    }
}
