/*
 * Serves two kinds of list, chosen by itemType. Type 0 is LoginPhone's country list, where a click
 * sets the dialing code and closes the picker. Any other type is a wHistory list, where a click
 * shows the row's text in an error dialog.
 */
package com.lormevia.app.account;

import android.view.View;
import android.widget.AdapterView;

import com.lormevia.app.helper.ActivityHelper;
import com.lormevia.app.helper.BaseAppCompat;

import app.listeners.LogMessageBuilder;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final int itemType;
    public final BaseAppCompat owner;

    public ItemClickListener(BaseAppCompat owner, int itemType) {
        this.itemType = itemType;
        this.owner = owner;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // owner is cast according to itemType, so the constructor must pair 0 with a LoginPhone
        // and other values with a wHistory, or the cast throws ClassCastException.
        switch (itemType) {
            case 0:
                {
                    LoginPhone loginPhone = (LoginPhone) owner;
                    // Both codes come from the same row map: "ct" is what codeView shows and "cc"
                    // is what gets stored. A row with ct "44" shows "+44".
                    loginPhone.displayCode = "+" + loginPhone.countryAdapter.items.get(i).get("ct");
                    loginPhone.countryCode = LogMessageBuilder.start("+").append(loginPhone.countryAdapter.items.get(i).get("cc")).toString();
                    loginPhone.codeView.setText(loginPhone.displayCode);
                    loginPhone.countryDialog.dismiss();
                }
                break;
            default:
                {
                    wHistory history = (wHistory) owner;
                    String s = adapterView.getAdapter().getItem(i).toString();
                    // Empty rows are ignored, so no blank dialog opens.
                    if (!s.isEmpty()) {
                        ActivityHelper.showError(history, s, false);
                    }
                }
                break;
        }
    }
}
