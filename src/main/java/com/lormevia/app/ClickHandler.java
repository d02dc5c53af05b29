package com.lormevia.app;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lormevia.app.account.Gift;
import com.lormevia.app.account.Profile;
import com.lormevia.app.account.Refs;
import com.lormevia.app.account.wHistory;

/** Clicks of several screens; kind picks the branch and the class target is cast to. */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                // Gift's history button.
                Gift gift = (Gift) target;
                gift.startActivity(new Intent(gift, wHistory.class));
                return;
            }
            case 5: {
                // Cancel in the delete-account dialog.
                ((Profile) target).deleteDialog.dismiss();
                return;
            }
            case 6: {
                // The icon beside the shown referral link copies the link.
                Refs refs = (Refs) target;
                ClipboardManager clipboard = (ClipboardManager) refs.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("ReferralLink", refs.referralLink));
                Toast.makeText(refs, refs.getString(R.string.ref_link_copied), Toast.LENGTH_LONG).show();
                return;
            }
        }
    }
}
