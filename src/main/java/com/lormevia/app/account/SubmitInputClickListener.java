/*
 * Checks the text entered on GiftSelection against the item's inputType before calling sendGift
 * with itemId and that text. Type "2" must be an email address, type "3" must be digits only, and
 * any other type only needs to be non-empty. Each failure writes a message to messageView and
 * sends nothing.
 */
package com.lormevia.app.account;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

public final class SubmitInputClickListener implements View.OnClickListener {
    public final GiftSelection giftSelection;
    public final TextView messageView;

    public SubmitInputClickListener(GiftSelection giftSelection, TextView messageView) {
        this.giftSelection = giftSelection;
        this.messageView = messageView;
    }

    @Override
    public void onClick(View v) {
        // The message is cleared first, so an earlier error doesn't stay on screen after a valid
        // submit.
        messageView.setText("");
        String input = giftSelection.messageInput.getText().toString();
        if (TextUtils.isEmpty(input)) {
            messageView.setText("Fill the input field.");
        } else {
            if (giftSelection.inputType.equals("2")) {
                if (!Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
                    messageView.setText("Enter a valid email address.");
                    return;
                }
            } else if (giftSelection.inputType.equals("3") && !TextUtils.isDigitsOnly(input)) {
                messageView.setText("Enter valid number.");
                return;
            }
            giftSelection.sendGift(giftSelection.itemId, input);
        }
    }
}
