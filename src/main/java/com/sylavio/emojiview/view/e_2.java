/*
 * Click listener for two screens, with kind choosing the branch and the target's type. Kind 2, for
 * GiftSelection, needs a chosen option. It stores that option's item id and the gift's input type,
 * builds the redeem dialog on first use and reuses it after, then clears the input and shows the
 * dialog. Kind 3, for Login, swaps the register dialog for the reset dialog unless a request is
 * running. Any other kind does nothing.
 */
package com.sylavio.emojiview.view;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.lormevia.app.R;
import com.lormevia.app.account.GiftSelection;
import com.lormevia.app.account.Login;
import com.lormevia.app.account.SubmitInputClickListener;
import com.lormevia.app.helper.ActivityHelper;

import app.listeners.MenuClickListener;

/** Click actions of several screens, chosen by kind. */
public final class e_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public e_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                // Asks for the account the chosen option is sent to; the gift's "type" sets the
                // keyboard and the check.
                GiftSelection selection = (GiftSelection) target;
                // A negative index means no option has been picked, so a toast is shown and no
                // dialog opens.
                if (selection.selectedIndex < 0) {
                    Toast.makeText(selection, selection.getString(R.string.gift_select_type), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The option's value is stored under its index as text, and the id is the part
                // before the first ",@" (the whole value if there is none). Example: with
                // selectedIndex 1 and "1" mapped to "X,@Y", itemId becomes "X".
                selection.itemId = selection.giftData.get(String.valueOf(selection.selectedIndex)).split(",@")[0];
                selection.inputType = selection.giftData.get("type");
                // The dialog and its listeners are made on the first tap only; later taps reuse
                // them, which is why the input is cleared each time below.
                if (selection.pendingDialog == null) {
                    selection.pendingDialog = ActivityHelper.createDialog(selection, R.layout.d_redeem, 0.6f);
                    selection.messageInput = selection.pendingDialog.findViewById(R.id.redeem_input);
                    TextView messageView = selection.pendingDialog.findViewById(R.id.redeem_msg);
                    selection.pendingDialog.findViewById(R.id.redeem_submit).setOnClickListener(new SubmitInputClickListener(selection, messageView));
                    selection.pendingDialog.findViewById(R.id.redeem_close).setOnClickListener(new MenuClickListener(selection, 2));
                }
                selection.messageInput.setText("");
                // Comes after inputType is assigned, so it works with the current gift's type.
                selection.applyInputType();
                selection.pendingDialog.show();
                return;
            }
            case 3: {
                // From the email dialog to the password reset dialog, unless a request is running.
                Login login = (Login) target;
                // While a request is running the tap is ignored and both dialogs stay as they are.
                if (!login.inProgress) {
                    login.errorView.setVisibility(View.GONE);
                    login.registerDialog.dismiss();
                    login.showResetDialog();
                }
                return;
            }
        }
    }
}
